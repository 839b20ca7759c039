/*
 * Declares the cost type category operations on top of BaseService for TtCostTypeCategoriesEntity.
 * These cover paged listing, lookup by unit code and id, save, update, status change and delete,
 * and renaming a budget subject name. Selection methods take lists of codes that are already
 * chosen or of budget codes. Some methods reach into fine types and return TtCostTypeFineEntity
 * lists for given category codes.
 */
package com.biz.eisp.budget.config.service;

import com.biz.eisp.budget.config.vo.CostTypeCategoriesBudgetVo;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
* @Title:TtCostTypeCategoriesService
* @description: 费用类别管理
*/
public interface TtCostTypeCategoriesService extends BaseService<TtCostTypeCategoriesEntity> {
	
	/*
	 * @description 类别列表
	 */
	PageInfo<TtCostTypeCategoriesEntity> getMaiList(TtCostTypeCategoriesEntity model, Page page);

	/**
	 * Uses the same unitCode plus id lookup shape as the budget subject and fine type services.
	 */
	TtCostTypeCategoriesEntity getCategoriesEntity(String unitCode, String id);

	/**
	 * The status argument is the target state for the category with this id, and the result comes
	 * back in the AjaxJson.
	 */
	AjaxJson stopOrstartCategories(String id, AjaxJson j, String status);

	AjaxJson save(TtCostTypeCategoriesEntity entity, AjaxJson j);

	AjaxJson update(TtCostTypeCategoriesEntity entity, AjaxJson j);
	
	/**
	 * Matches on the old and new budget subject names rather than on codes, as does the same-named
	 * method in TtCostTypeFineService.
	 */
	void updateBudgetSubjectsName(String oldName, String newName);

	/**
	 * Returns a boolean, while save and update report through AjaxJson.
	 */
	boolean delete(String id);

	/**
	 * 选择费用类别
	 * @param codes 已选中的编码
	 */
	PageInfo<TtCostTypeCategoriesEntity> chooseTypeListPage(TtCostTypeCategoriesEntity model,List<String> codes, Page page);
	
	/**
	 * 预算批量新增明细，选择费用类别
	 */
	List<TtCostTypeCategoriesEntity> findListByCodes(List<String> codes);

	/** 可选活动大类 */
	List<TtCostTypeCategoriesEntity> chooseTypeList(TtCostTypeCategoriesEntity entity, List<String> budgetCodes);

	/** 可选活动大类(按预算) */
	List<TtCostTypeCategoriesEntity> chooseTypeListNormal(TtCostTypeCategoriesEntity entity, List<String> budgetCodes);

	/** 根据活动大类编码查询细类 */
	List<TtCostTypeFineEntity> findFineListByCodes(List<String> codes);

	/** 根据预算编码查询活动大类 */
	List<TtCostTypeCategoriesEntity> getCategoriesListByBudgetCode(CostTypeCategoriesBudgetVo categoriesBudgetVo);
}
