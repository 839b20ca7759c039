/*
 * Contract for icon management used by the controller: paged and unpaged list queries, lookups by
 * id as entity or view object, a query for all other records, and save, update and delete
 * operations.
 */
package com.biz.eisp.base.icon.service;

import com.biz.eisp.icon.entity.KnlIconManageEntity;
import com.biz.eisp.icon.vo.KnlIconManageVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface KnlIconManageService {

    List<KnlIconManageVo> findKnlIconManageList(KnlIconManageVo vo);

    PageInfo<KnlIconManageVo> findKnlIconManagePage(KnlIconManageVo vo, Page page);

    KnlIconManageEntity getKnlIconManageEntity(String id);

    KnlIconManageVo getKnlIconManageVo(String id);

    List<KnlIconManageEntity> getKnlIconManageEntity(KnlIconManageVo vo) throws Exception;

    boolean delete(String id);

    void save(KnlIconManageVo vo) throws Exception;

    void update(KnlIconManageVo vo) throws Exception;
}
