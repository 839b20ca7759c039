/*
 * Mapper for visit-info entities, adding two list queries that both carry SqlPrivilege on column
 * tt.position_code.
 */
package com.biz.eisp.visitnote.dao;

import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.visitnote.entity.VisitInfoEntity;
import com.biz.eisp.visitnote.vo.VisitInfoVo;
import com.biz.eisp.weekplan.vo.TsWeekPlanVo;

import java.util.List;

public interface VisitInfoDao extends CommonMapper<VisitInfoEntity> {
	
	/**
	 * Filters by a week-plan query object rather than a VisitInfoVo, unlike findVisitInfoList.
	 */
	@SqlPrivilege(poscode = "tt.position_code")
	List<VisitInfoEntity> selectInfoList(TsWeekPlanVo tsWeekPlanVo);

	@SqlPrivilege(poscode = "tt.position_code")
	List<VisitInfoEntity> findVisitInfoList(VisitInfoVo visitInfoVo);
	
}
