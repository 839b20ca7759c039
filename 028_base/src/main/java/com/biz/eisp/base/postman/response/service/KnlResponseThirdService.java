/*
 * Contract for the third response table: list, lookup by id, id-exclusion query, insert, update
 * and delete, on top of BaseService. KnlResponseThirdServiceImplImpl implements it.
 */
package com.biz.eisp.base.postman.response.service;

import com.biz.eisp.postman.response.entity.KnlResponseThirdEntity;
import com.biz.eisp.postman.response.vo.KnlResponseThirdVo;
import com.biz.eisp.service.BaseService;

import java.util.List;

/**
 * 
 * ClassName: KnlResponseThirdService 
 * @Description: 请求返回表3
 */
public interface KnlResponseThirdService extends BaseService<KnlResponseThirdEntity> {
    /**
     * 查询所有
     * @param vo
     */
    List<KnlResponseThirdEntity> findKnlResponseThirdList(KnlResponseThirdVo vo);

    KnlResponseThirdEntity getKnlResponseThirdEntity(String id);

    /**
     * Returns rows whose id differs from the vo's id, or all rows for a blank id.
     */
    List<KnlResponseThirdEntity> getKnlResponseThirdEntity(KnlResponseThirdVo vo) throws Exception;

    /**
     * True only when a row was removed.
     */
    boolean delete(String id);

    void save(KnlResponseThirdVo vo) throws Exception;

    void update(KnlResponseThirdVo vo) throws Exception;

}
