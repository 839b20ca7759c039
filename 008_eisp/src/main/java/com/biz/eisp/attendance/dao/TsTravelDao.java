/*
 * Mapper for travel records, adding a report query marked with `SqlPrivilege` on
 * `tt.position_code` for position-based data restriction.
 */
package com.biz.eisp.attendance.dao;

import com.biz.eisp.attendance.entity.TsTravelEntity;
import com.biz.eisp.attendance.vo.TsTravelVo;
import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

public interface TsTravelDao extends CommonMapper<TsTravelEntity> {


	@SqlPrivilege( poscode = "tt.position_code")
	List<TsTravelEntity> findTravelReportList(TsTravelVo vo);
}
