package com.biz.eisp.budget.config.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

/**
* @Title:TtBudgetSubjectsService
*/
public interface TtBudgetSubjectsService {
	
	public PageInfo<TtBudgetSubjectsEntity> getMaiList(TtBudgetSubjectsEntity model, Page page);

	/**
	 * Lookup takes the unit code as well as the id, so the same id is read within one unit's
	 * scope.
	 */
	TtBudgetSubjectsEntity getEntity(String unitCode, String id);

	/**
	 * The AjaxJson passed in is filled with the outcome and returned, rather than a new one being
	 * built.
	 */
	AjaxJson save(TtBudgetSubjectsEntity entity, AjaxJson j );

	AjaxJson update(TtBudgetSubjectsEntity entity,AjaxJson j );
	
	/**
	 * The status value is passed in by the caller, so one method both enables and disables.
	 */
	public AjaxJson startOrStop(String id, AjaxJson j, String status);

}
