package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * A detail mapper whose query takes a temp UUID, a vo filter and an auSql string, and returns
 * TtActDetailVo rows.
 */
public interface AuditActDetailDao extends CommonMapper<TtActDetailEntity>{
	List<TtActDetailVo> getActDetailByTempUuid(@Param("uuid")String uuId,@Param("vo")TtActDetailVo vo,@Param("auSql")String auSql);
}
