package com.biz.eisp.budget.config.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtFiscalConfigEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

/**
 * 预算财年配置
 */
public interface TtFiscalConfigService extends BaseService<TtFiscalConfigEntity> {

	/**
	 * 分页查询
	 */
	PageInfo<TtFiscalConfigEntity> getMaiList(TtFiscalConfigEntity ttFiscalConfigEntity, Page page);

	/**
	 * Takes no AjaxJson, unlike save, update and stopOrStart, so a caller learns the outcome from
	 * the returned entity alone.
	 */
	TtFiscalConfigEntity getEntity(String id);

	/**
	 * 新增; a duplicate year/quarter/month is reported through ajaxJson
	 */
	AjaxJson save(TtFiscalConfigEntity ttFiscalConfigEntity, AjaxJson ajaxJson);

	/**
	 * 编辑; a duplicate year/quarter/month is reported through ajaxJson
	 */
	AjaxJson update(TtFiscalConfigEntity ttFiscalConfigEntity, AjaxJson ajaxJson);

	/**
	 * 启用/停用: sets enableStatus to type
	 */
	AjaxJson stopOrStart(String id, AjaxJson ajaxJson, String type);
}
