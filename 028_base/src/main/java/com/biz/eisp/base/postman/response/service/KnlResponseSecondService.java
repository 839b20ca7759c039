/*
 * Contract for the second response table: list, lookup by id, id-exclusion query, insert, update
 * and delete, on top of BaseService. KnlResponseSecondServiceImplImpl implements it.
 */
package com.biz.eisp.base.postman.response.service;

import com.biz.eisp.postman.response.entity.KnlResponseSecondEntity;
import com.biz.eisp.postman.response.vo.KnlResponseSecondVo;
import com.biz.eisp.service.BaseService;

import java.util.List;

/**
 * 
 * ClassName: KnlResponseSecondService 
 * @Description: 请求返回表2
 */
public interface KnlResponseSecondService extends BaseService<KnlResponseSecondEntity> {
    /**
     * 查询所有
     * @param vo
     */
    List<KnlResponseSecondEntity> findKnlResponseSecondList(KnlResponseSecondVo vo);

    KnlResponseSecondEntity getKnlResponseSecondEntity(String id);

    /**
     * Gives all rows except the one with the vo's id, or every row when the id is blank.
     */
    List<KnlResponseSecondEntity> getKnlResponseSecondEntity(KnlResponseSecondVo vo) throws Exception;

    /**
     * Returns true only if a row was deleted.
     */
    boolean delete(String id);

    void save(KnlResponseSecondVo vo) throws Exception;

    void update(KnlResponseSecondVo vo) throws Exception;

}
