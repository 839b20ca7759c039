/*
 * Declares the query methods for week-plan entities, with week and month point-list lookups that
 * both take the same week-plan query object.
 */
package com.biz.eisp.visitnote.dao;

import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.weekplan.entity.TsWeekPlanEntity;
import com.biz.eisp.weekplan.vo.TsWeekPlanVo;

import java.util.List;

public interface TsWeekPlanDao extends CommonMapper<TsWeekPlanEntity> {

	/**
	 * Both queries carry the same SqlPrivilege mark naming column tt.position_code, so a change to
	 * that column's alias in the SQL must be applied to both.
	 */
	@SqlPrivilege(poscode = "tt.position_code")
	List<TsWeekPlanEntity> findWeekPointList(TsWeekPlanVo tsWeekPlanVo);

	@SqlPrivilege(poscode = "tt.position_code")
	List<TsWeekPlanEntity> findMonthPointList(TsWeekPlanVo tsWeekPlanVo);

}
