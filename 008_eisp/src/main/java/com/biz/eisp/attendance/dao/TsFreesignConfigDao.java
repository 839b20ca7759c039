/*
 * Mapper for free-sign configs, with one added list query besides the inherited `CommonMapper`
 * operations.
 */
package com.biz.eisp.attendance.dao;

import com.biz.eisp.attendance.entity.TsFreesignConfigEntity;
import com.biz.eisp.attendance.vo.TsFreesignConfigVo;
import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

public interface TsFreesignConfigDao extends CommonMapper<TsFreesignConfigEntity> {

	/**
	 * Marked with `SqlPrivilege` on `tt.position_code`, so position-based data restriction applies
	 * to the config list.
	 */
	@SqlPrivilege( poscode = "tt.position_code")
	List<TsFreesignConfigEntity> findTsFreesignConfigPage(TsFreesignConfigVo vo);

}
