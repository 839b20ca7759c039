/*
 * Mapper for leave records, adding a report query marked with `SqlPrivilege` on `tt.position_code`
 * for position-based data restriction.
 */
package com.biz.eisp.attendance.dao;

import com.biz.eisp.attendance.entity.TsLeaveEntity;
import com.biz.eisp.attendance.vo.TsLeaveVo;
import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

public interface TsLeaveDao extends CommonMapper<TsLeaveEntity> {

	@SqlPrivilege( poscode = "tt.position_code")
	List<TsLeaveEntity> findLeaveReportList(TsLeaveVo vo);

}
