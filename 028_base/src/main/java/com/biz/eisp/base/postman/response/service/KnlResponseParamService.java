/*
 * Contract for the main response-parameter table. It covers entity listing and lookup, a list
 * query returning view objects, insert, update and delete, plus saveResponse for the posted
 * ResponseJson.
 */
package com.biz.eisp.base.postman.response.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.postman.response.entity.KnlResponseParamEntity;
import com.biz.eisp.postman.response.vo.KnlResponseParamVo;
import com.biz.eisp.postman.response.vo.ResponseJson;
import com.biz.eisp.service.BaseService;

import java.util.List;

/**
 * 
 * ClassName: KnlResponseParamService 
 * @Description: 请求返回表主表
 */
public interface KnlResponseParamService extends BaseService<KnlResponseParamEntity> {
    /**
     * 查询所有
     * @param vo
     */
    List<KnlResponseParamEntity> findKnlResponseParamList(KnlResponseParamVo vo);

    /**
     * Unlike findKnlResponseParamList, this returns KnlResponseParamVo objects rather than
     * entities.
     */
    List<KnlResponseParamVo> getKnlResponseParamList(KnlResponseParamVo vo);
    
    KnlResponseParamEntity getKnlResponseParamEntity(String id);

    List<KnlResponseParamEntity> getKnlResponseParamEntity(KnlResponseParamVo vo) throws Exception;

    boolean delete(String id);

    void save(KnlResponseParamVo vo) throws Exception;

    void update(KnlResponseParamVo vo) throws Exception;
    
    /**
     * KnlResponseController calls this and turns any exception it throws into a failed AjaxJson.
     */
    AjaxJson saveResponse(ResponseJson responseJson) throws Exception;

}
