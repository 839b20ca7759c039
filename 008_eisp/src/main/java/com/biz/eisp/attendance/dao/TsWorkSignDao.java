/*
 * Mapper for work-sign records, adding two queries; only the report query carries a privilege
 * marker.
 */
package com.biz.eisp.attendance.dao;

import com.biz.eisp.attendance.entity.TsWorkSignEntity;
import com.biz.eisp.attendance.vo.TsWorkSignVo;
import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

/**
 * 考勤
 */
public interface TsWorkSignDao extends CommonMapper<TsWorkSignEntity> {

	/**
	 * Has no `SqlPrivilege` annotation, so no position restriction is attached to this query.
	 */
	List<TsWorkSignVo> selectTodayData(TsWorkSignVo vos) ;

	/**
	 * The report list is restricted through `tt.position_code`, like the leave and travel reports.
	 */
	@SqlPrivilege( poscode = "tt.position_code")
	List<TsWorkSignEntity> selectReportList(TsWorkSignVo vo);

}
