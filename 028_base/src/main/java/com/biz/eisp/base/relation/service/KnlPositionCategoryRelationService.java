/*
 * Contract used by the controller for position-category relations, adding to the generic base
 * service: a filtered list and a paged form of it, lookup by id, a lookup of all rows except a
 * given id, and save, update and delete. Save and update may throw checked exceptions, while
 * delete reports its outcome as a boolean.
 */
package com.biz.eisp.base.relation.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.relation.entity.KnlPositionCategoryRelationEntity;
import com.biz.eisp.relation.vo.KnlPositionCategoryRelationVo;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @ClassName: KnlPositionCategoryRelationService
 * @Description: 岗位品类关系表
 */
public interface KnlPositionCategoryRelationService extends BaseService<KnlPositionCategoryRelationEntity>{

    List<KnlPositionCategoryRelationVo> findKnlPositionCategoryRelationList(KnlPositionCategoryRelationVo vo);

    PageInfo<KnlPositionCategoryRelationVo> findKnlPositionCategoryRelationPage(KnlPositionCategoryRelationVo vo, Page page);

    KnlPositionCategoryRelationEntity getKnlPositionCategoryRelationEntity(String id);

    List<KnlPositionCategoryRelationEntity> getKnlPositionCategoryRelationEntity(KnlPositionCategoryRelationVo vo) throws Exception;

    void save(KnlPositionCategoryRelationVo vo) throws Exception;

    void update(KnlPositionCategoryRelationVo vo) throws Exception;

    boolean delete(String id);

}
