/*
 * Lists the collection info operations that the controller calls: a paged, filtered list, a lookup
 * by id with attachments, save, update and delete.
 */
package com.biz.eisp.budget.collectioninfo.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.collectioninfo.entity.TtCollectionInfoEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
 * 描述：招商物料信息 Service
 */
public interface TtCollectionInfoService {
    /**
     * @param ttCollectionInfoEntity
     * @param page
     * @return: com.github.pagehelper.PageInfo<com.biz.eisp.budget.collectioninfo.entity.TtCollectionInfoEntity>
     */
    PageInfo<TtCollectionInfoEntity> getMaiList(TtCollectionInfoEntity ttCollectionInfoEntity, Page page);

    /**
     * @Description: 通过ID 获取实体信息
     * @param id
     * @return: com.biz.eisp.budget.collectioninfo.entity.TtCollectionInfoEntity
     */
    TtCollectionInfoEntity getEntity( String id);

    /**
     * The caller's AjaxJson is returned. In the implementation, an AjaxJson that is already failed
     * is returned untouched, with no write.
     */
    AjaxJson save(TtCollectionInfoEntity ttCollectionInfoEntity,AjaxJson ajaxJson);

    /**
     * The same contract as save, but it matches an existing row by primary key.
     */
    AjaxJson update(TtCollectionInfoEntity ttCollectionInfoEntity,AjaxJson ajaxJson);

    /**
     * Returns true only when a row was actually deleted.
     */
    public boolean delete(String id);
}
