package com.biz.eisp.budget.config.dao;

import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.vo.ActFineVo;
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

	/** Fines matching the filled fields of the entity (list page). */
	public List<TtCostTypeFineEntity> getMaiList(@Param("entity") TtCostTypeFineEntity costTypeFine);

	/** Enabled fines for the select page; entity.multipleChoice tells the page how to pick. */
	public List<TtCostTypeFineEntity> getSelectFinePage(@Param("entity") TtCostTypeFineEntity costTypeFine);

	/** Fines of one cost type category. */
	public List<TtCostTypeFineEntity> getFinesByCategoriesCode(@Param("categoriesCode") String categoriesCode);

	/** Enabled fines of the entity's category, narrowed by an extra SQL fragment (may be empty). */
	public List<TtCostTypeFineEntity> getActFinesListByCatge(@Param("entity") TtCostTypeFineEntity costTypeFine, @Param("sql") String sql);

	/** Enabled fines of the given categories. */
	public List<TtCostTypeFineEntity> getActFineByCategoriesCodesList(@Param("vo") ActFineVo actFineVo, @Param("categoriesCodes") List<String> categoriesCodes);

	/** Fines matching the entity whose budget subject is one of the codes. */
	public List<TtCostTypeFineEntity> getTtCostTypeFineEntityListByBudgetSubjectsCodes(@Param("entity") TtCostTypeFineEntity costTypeFine, @Param("budgetSubjectsCodes") List<String> budgetSubjectsCodes);
}
