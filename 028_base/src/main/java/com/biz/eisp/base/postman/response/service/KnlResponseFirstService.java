/*
 * Contract for the first response table: list, lookup by id, id-exclusion query, insert, update
 * and delete, on top of BaseService. KnlResponseFirstServiceImplImpl implements it.
 */
package com.biz.eisp.base.postman.response.service;

import com.biz.eisp.postman.response.entity.KnlResponseFirstEntity;
import com.biz.eisp.postman.response.vo.KnlResponseFirstVo;
import com.biz.eisp.service.BaseService;

import java.util.List;

/**
 * 
 * ClassName: KnlResponseFirstService 
 * @Description: 请求返回表1
 */
public interface KnlResponseFirstService extends BaseService<KnlResponseFirstEntity> {
    /**
     * 查询所有
     * @param vo
     */
    List<KnlResponseFirstEntity> findKnlResponseFirstList(KnlResponseFirstVo vo);

    KnlResponseFirstEntity getKnlResponseFirstEntity(String id);

    /**
     * Returns every row whose id differs from the vo's id, or all rows when that id is blank.
     */
    List<KnlResponseFirstEntity> getKnlResponseFirstEntity(KnlResponseFirstVo vo) throws Exception;

    /**
     * True only when at least one row was removed.
     */
    boolean delete(String id);

    void save(KnlResponseFirstVo vo) throws Exception;

    void update(KnlResponseFirstVo vo) throws Exception;

}
