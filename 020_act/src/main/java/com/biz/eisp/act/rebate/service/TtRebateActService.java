package com.biz.eisp.act.rebate.service;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.TtActPriceSaveDataVo;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

/**
 * 返利活动 service
 */
public interface TtRebateActService extends BaseService<TtActEntity> {

	/**
	 * 获取费用明细page
	 *
	 * @param entity
	 * @param page
	 * @return
	 */
	PageInfo<TtActDetailEntity> getActDetailPage(TtActDetailEntity entity, Page page);
	
	/**
	 * @desc 保存返利活动
	 */
	AjaxJson saveOrUpdate(TtActPriceSaveDataVo priceDataJson);

	/**
	 * 保存
	 * @param entity
	 * @return
	 */
	AjaxJson saveEntity(TtActPriceSaveDataVo entity);

	/**
	 * 修改
	 * @param entity
	 * @return
	 */
	AjaxJson updateEntity(TtActPriceSaveDataVo entity);

    /**
     * 指标接口
     * @param vo
     * @return
     */
	ActTargetVo getTarget(TtActPriceSaveDataVo vo);
}
