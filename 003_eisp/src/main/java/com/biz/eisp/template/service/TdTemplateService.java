/*
 * Contract for templates, their parts and configs: key lookups, paged lists driven by a Page, and
 * saves that insert when the id is empty and update otherwise. It also has a status switch for a
 * part, a lookup by type, and deletes that report whether a row was removed.
 */
package com.biz.eisp.template.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.template.entity.TdTemplateConfigEntity;
import com.biz.eisp.pay.template.entity.TdTemplateEntity;
import com.biz.eisp.pay.template.entity.TdTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdTemplateConfigVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartNoShowVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplateVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 模板对象Service
 *
 */
public interface TdTemplateService {

	/**
	 * The implementation also loads the template's parts, matched on tplId, into the returned
	 * entity.
	 */
	public TdTemplateEntity findTdTemplateEntity(String id);

	public TdTemplatePartEntity findTdTemplatePartEntity(String id);

	public TdTemplateConfigEntity findTdTemplateConfigEntity(String id);

	public PageInfo<TdTemplateVo> findTdTemplateList(TdTemplateVo tdTemplateVo, Page page);

	public PageInfo<TdTemplatePartVo> findTdTemplatePartList(TdTemplatePartVo tdTemplatePartVo, Page page);

	public PageInfo<TdTemplateConfigVo> findTdTemplateConfigList(TdTemplateConfigVo tdTemplateConfigVo, Page page);

	public void saveTdTemplate(TdTemplateEntity tdTemplateEntity);

	public void saveTdTemplatePart(TdTemplatePartVo tdTemplatePartVo);

	/**
	 * Sets a template part's status to the integer parsed from status; the implementation reports
	 * success even when no part has that id.
	 */
	public AjaxJson startVisitGroup(String id,String status);

	public void saveTdTemplateConfig(TdTemplateConfigEntity tdTemplateConfigEntity);

	public List<TdTemplatePartNoShowVo> getTemplatePartByType(String type);

	/**
	 * 删除模板
	 * @param id
	 * @return
	 */
	public boolean deleteTdTemplate(String id);

	/**
	 * 删除模板部件
	 * @param id
	 * @return
	 */
	public boolean deleteTdTemplatePart(String id);

}
