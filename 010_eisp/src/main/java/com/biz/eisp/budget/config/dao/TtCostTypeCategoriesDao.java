/*
 * Declares MyBatis mapper queries for cost type categories on top of the generic CommonMapper
 * operations; each argument reaches the mapped SQL under its @Param name, such as entity,
 * budgetCodes or sql.
 */
package com.biz.eisp.budget.config.dao;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@SuppressWarnings("rawtypes")
public interface TtCostTypeCategoriesDao extends CommonMapper<TtCostTypeCategoriesEntity>{
	
	/**
	 * Returns nothing, so callers cannot see how many rows the mapped statement changed.
	 */
	public void updateBudgetSubjectsName(@Param("budgetSubjectsName") String budgetSubjectsName,@Param("budgetSubjectsCode") String budgetSubjectsCode);
	/**
	 * 
	 * @Description 类型选择datagrid  
	 * @Title: chooseTypeListPage
	 * @param costTypeCategories
	 * @param budgetCodes
	 * @return List<TtCostTypeCategoriesEntity>
	 */
	public List<TtCostTypeCategoriesEntity> chooseTypeListPage(@Param("entity") TtCostTypeCategoriesEntity costTypeCategories,
			@Param("budgetCodes") List<String> budgetCodes);
	

	/**
	 * Overload of the query above that also binds a string as sql for the mapped statement to use.
	 */
	public List<TtCostTypeCategoriesEntity> chooseTypeListPage(@Param("entity") TtCostTypeCategoriesEntity costTypeCategories,
			@Param("budgetCodes") List<String> budgetCodes, @Param("sql") String sql);

	public List<TtCostTypeCategoriesEntity> chooseTypeByBudgetList(@Param("entity") TtCostTypeCategoriesEntity costTypeCategories,
			@Param("budgetCodes") List<String> budgetCodes);
}
