/*
 * Contract for org template parts: lookup by key, a filtered list, a save that inserts or updates,
 * a paged list of parts for permission setup, and a bulk delete. The bean registered as
 * tdOrgTemplatePartService implements it.
 */
package com.biz.eisp.template.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.template.entity.TdOrgTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdOrgTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 机构模板对象Service
 *
 */
public interface TdOrgTemplatePartService {

	/**
	 * 根据主键ID获取
	 * @param id
	 * @return
	 */
	public TdOrgTemplatePartEntity findTdOrgTemplatePartById(String id);

	/**
	 * 列表
	 * @param tdOrgTemplatePartVo
	 * @return
	 */
	public List<TdOrgTemplatePartVo> findTdOrgTemplatePartList(TdOrgTemplatePartVo tdOrgTemplatePartVo);

	/**
	 * 保存
	 * @param tdOrgTemplatePart
	 */
	public void saveTdOrgTemplatePart(TdOrgTemplatePartVo tdOrgTemplatePart);

    /**
     * 权限列表
     * @param tdTemplatePartVo
	 * @param page
     * @return
     */
	public PageInfo<TdTemplatePartVo> findTdConfTemplatePartList(TdTemplatePartVo tdTemplatePartVo, Page page);

	/**
	 * ids is a comma-separated key list. The implementation returns an empty AjaxJson for empty
	 * input, and otherwise puts the success and failure counts in its message.
	 */
	AjaxJson deleteAllList(String ids);
}
