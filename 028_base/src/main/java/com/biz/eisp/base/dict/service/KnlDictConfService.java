/*
 * Service contract for dictionary attribute configuration: listing, lookup by id, create, edit and
 * delete. It also has a check that a configuration's type code and field code pair is unique,
 * which may throw.
 */
package com.biz.eisp.base.dict.service;

import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.dict.vo.KnlDictAttributeConfVo;
import com.biz.eisp.service.BaseService;

import java.util.List;

public interface KnlDictConfService extends BaseService<KnlDictAttributeConfEntity> {
    List<KnlDictAttributeConfVo> findKnlDictAttributeConfVoList(KnlDictAttributeConfVo vo);

    boolean delete(String id);

    void save(KnlDictAttributeConfVo vo) throws Exception;

    void update(KnlDictAttributeConfVo vo) throws Exception;

    boolean checkValidate(KnlDictAttributeConfVo vo) throws Exception;

    KnlDictAttributeConfEntity getConfById(String id);
}
