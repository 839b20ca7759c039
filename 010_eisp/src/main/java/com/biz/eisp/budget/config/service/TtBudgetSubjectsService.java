/*
 * Declares the budget subject operations. These are a paged list, lookup of one entity by unit
 * code and id, save, update and status change that answer through an AjaxJson, lists filtered by
 * subject codes or subject type codes, delete, and a duplicate-code check that returns a
 * ValidForm.
 */
package com.biz.eisp.budget.config.service;

import java.util.List;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
* @Title:TtBudgetSubjectsService
*/
public interface TtBudgetSubjectsService {
	
	/**
	 * Takes the filter model and the Page for paging, and returns the results as a PageHelper
	 * PageInfo.
	 */
	public PageInfo<TtBudgetSubjectsEntity> getMaiList(TtBudgetSubjectsEntity model, Page page);

	TtBudgetSubjectsEntity getEntity(String unitCode, String id);

	/**
	 * Takes the caller's AjaxJson and returns an AjaxJson, so the outcome of the write comes back
	 * in that response object.
	 */
	AjaxJson save(TtBudgetSubjectsEntity entity, AjaxJson j );

	AjaxJson update(TtBudgetSubjectsEntity entity,AjaxJson j );
	
	/**
	 * The status argument is the state to set for the subject with this id.
	 */
	public AjaxJson startOrStop(String id, AjaxJson j, String status);

	/** 查询预算科目列表 */
	List<TtBudgetSubjectsEntity> getTtBudgetSubjectsList(TtBudgetSubjectsEntity entity);

	/** 查询可用于核算的预算科目列表 */
	List<TtBudgetSubjectsEntity> getAccountMaiList(TtBudgetSubjectsEntity entity, String applyBudgetSubjectsCode);

	/** 删除预算科目 */
	boolean delete(String id);

	/** 根据预算科目编码查询 */
	List<TtBudgetSubjectsEntity> getBudgetSubjects(List<String> budgetSubjectsCodes);

	/** 根据科目类型编码查询 */
	List<TtBudgetSubjectsEntity> getBudgetSubjectsBySubjectsType(List<String> subjectsTypeCodes);

	/** 校验预算科目编码是否重复 */
	ValidForm checkBudgetSubjectsCodeRepeat(String id, String param);
}
