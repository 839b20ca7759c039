package com.biz.eisp.budget.config.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.vo.ActFineVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import tk.mybatis.mapper.entity.Example;

/**
* @Title:TtCostTypeFineService
* @description: 费用细类 service
*/
public interface TtCostTypeFineService extends BaseService<TtCostTypeFineEntity>{
	
	/*
	 * @description: 费用细列表
	 */
	public PageInfo<TtCostTypeFineEntity>  getMaiList(TtCostTypeFineEntity model, Page page);
	
	/*
	 * @param entity 费用细类
	 * @param categoriesCode 费用类别编码
	 * @param page
	 * @return
	 */
	PageInfo<TtCostTypeFineEntity> getSelectFinePage(TtCostTypeFineEntity entity, Page page);

	/**
	 * Needs the unit code as well as the id, matching the other config lookups.
	 */
	TtCostTypeFineEntity getFineEntity(String unitCode, String id);
	/*
	 * @description: 根据费用类别编码,删除细类数据
	 */
	public AjaxJson deleteFineByCategories(String categoriesCode, AjaxJson j);
	
	/**
	 * A single entry for both stopping and starting; the status argument selects which.
	 */
	public abstract AjaxJson stopOrStartFine(String id, AjaxJson j, String status);

	AjaxJson save(TtCostTypeFineEntity entity, AjaxJson j);
	
	/**
	 * Like save, it writes its result into the given AjaxJson and returns it.
	 */
	public AjaxJson update(TtCostTypeFineEntity entity, AjaxJson j);

	/**
	 * 根据费用类别 获取可用费用细类
	 * @param categoriesCode
	 * @return 
	 */
	List<TtCostTypeFineEntity> getFinesByCategoriesCode(String categoriesCode);
	
	/**
	 * 根据范本编码，查询可用的费用细类
	 * @param example
	 * @return
	 */
	List<TtCostTypeFineEntity> getFinesByCategoriesCode(Example example);

	// relevanceFine: done by TtCostTypeCategoriesFineService.relevanceFine in the built (030_budget) line.

	/**
	 * 查询本类别下，已选中的细类，信息
	 * @param categoryCode 类别编码
	 * @param fineCodes 要过滤的细类编码
	 */
	Map<String,List<TtCostTypeFineDetailEntity>> findCostTypeCons(String categoryCode,List<String> fineCodes);
	
	
	/*
	 * @param oldName 旧的预算科目名称
	 * @param newName 新的预算科目名称
	 */
	void updateBudgetSubjectsName(String oldName, String newName);
	
	
	/**
	 * 费用细类，已选用终端的不能删除。【在途或已审批】
	 * @param fineCodes
	 * @return
	 */
	Boolean checkProductByFineCode(List<String> fineCodes);
	
	/**
	 * 激活费用细类
	 */
	PageInfo<TtCostTypeFineEntity> getActFinesList(TtCostTypeFineEntity entity,List<String> names, Page page);
	
	/**
	 * 费用明细/演出物料费 费用类别下激活的费用细类查询
	 */
	PageInfo<TtCostTypeFineEntity> getActFinesListByCatge(TtCostTypeFineEntity entity, Page page);

	/** Fines of the given act method codes; an empty list for none. */
	List<TtCostTypeFineEntity> getFineEntityByActMethodCodes(List<String> actMethodCodes);

	/** Removes the fine of this id; true when a row was removed. */
	boolean delete(String id);

	/** Fines of the comma separated categories codes of the vo. */
	List<TtCostTypeFineEntity> getActFineList(ActFineVo actFineVo);

	List<TtCostTypeFineEntity> getActFineByCategoriesCodesList(ActFineVo actFineVo);

	/** Fines of the given budget subjects, a page. */
	PageInfo<TtCostTypeFineEntity> getTtCostTypeFineEntityListByBudgetSubjectsCodes(TtCostTypeFineEntity entity, List<String> budgetSubjectsCodes, Page page);

}
