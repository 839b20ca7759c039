/*
 * Defines the service for imported product records: a paged list query, a row-by-row check of an
 * uploaded list, and a save that replaces matching records before inserting.
 */
package com.biz.eisp.disproduct.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.disproduct.entity.TsDisProductEntity;
import com.biz.eisp.disproduct.vo.TsDisProductVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface TsDisProductService extends BaseService<TsDisProductEntity> {
    /**
     * 分页查询导入数据
     */
    PageInfo<TsDisProductEntity> findDisProductList(TsDisProductVo tsDisProductVo, Page page);
    /**
     * 校验导入数据
     */
    AjaxJson checkImportList(List list);

    /**
     * 保存数据
     */
    AjaxJson saveProductList(List list);
}
