/*
 * Service contract for dictionary types: paged search, lookup by id or by filter through two
 * overloads, and create, edit and delete that report success as booleans.
 */
package com.biz.eisp.base.dict.service;

import com.biz.eisp.dict.entity.KnlDictTypeEntity;
import com.biz.eisp.dict.vo.KnlDictTypeVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface KnlDictTypeService extends BaseService<KnlDictTypeEntity>{

    PageInfo<KnlDictTypeVo> findKnlDictTypePage(KnlDictTypeVo vo, Page page);

    boolean save(KnlDictTypeVo vo) throws Exception;

    boolean update(KnlDictTypeVo vo) throws Exception;

    KnlDictTypeEntity getKnlDictTypeEntity(String id);

    List<KnlDictTypeEntity> getKnlDictTypeEntity(KnlDictTypeVo vo) throws Exception;

    boolean delete(String id);
}
