/*
 * Declares the price-system activity service: save or update, new and edit of price activities
 * from one save vo, a paged detail query, and target config lookup.
 */
package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.vo.TtActPriceSaveDataVo;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
 * 价格体系活动相关
 */
public interface  TtPriceActService {

    /**
     * Single entry that either creates or edits, unlike saveEntity and updateEntity below.
     */
    AjaxJson saveOrUpdate(TtActPriceSaveDataVo copyVo);

    /**
     * Paged detail query filtered by the fields of the given entity.
     */
    PageInfo<TtActDetailEntity> getActDetailPage(TtActDetailEntity ttActDetailEntity, Page page);

    /**
     * 新建价格活动
     */
    AjaxJson saveEntity(TtActPriceSaveDataVo vo);

    /**
     * 编辑价格活动
     */
    AjaxJson updateEntity(TtActPriceSaveDataVo vo);

    /**
     * 获取流程指标配置及明细指标
     */
    ActTargetVo getTarget(TtActPriceSaveDataVo vo);
}
