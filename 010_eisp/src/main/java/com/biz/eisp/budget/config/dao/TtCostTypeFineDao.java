package com.biz.eisp.budget.config.dao;

import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Raw CommonMapper type is used on purpose, and this annotation silences the raw-type warning it
 * raises.
 */
@SuppressWarnings("rawtypes")
public interface TtCostTypeFineDao extends CommonMapper<TtCostTypeFineEntity>{
	
	/**
	 * Named parameters must match the mapped SQL. Keeps the stored subject name in step with a
	 * renamed budget subject code.
	 */
	public void updateBudgetSubjectsName(@Param("budgetSubjectsName") String budgetSubjectsName,@Param("budgetSubjectsCode") String budgetSubjectsCode);
	
	/**
	 * 
	 * @Description 判断细分类型是否被关联  
	 * @Title: getActFinesList
	 * @param costTypeFine
	 * @param budgetCodes
	 * @return List<TtCostTypeFineEntity>
	 */
	public List<TtCostTypeFineEntity> getActFinesList(@Param("entity") TtCostTypeFineEntity costTypeFine,@Param("codes") List<String> budgetCodes);
}
