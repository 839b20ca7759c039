package com.biz.eisp.pay.audit.dao;

import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 核销工单
 */
public interface TtAuditDao extends CommonMapper<TtAuditEntity> {

	/**
	 * 分页查询核销工单; authSql is the data permission fragment appended to the filter
	 */
	List<TtAuditVo> findTtAuditList(@Param("vo") TtAuditVo ttAuditVo, @Param("authSql") String authSql);
}
