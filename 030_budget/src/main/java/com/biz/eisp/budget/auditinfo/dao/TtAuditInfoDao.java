/*
 * Declares the audit info mapper. It inherits generic CRUD and Example queries from CommonMapper
 * and adds two list queries that take a filter entity bound as ttAuditInfoVo.
 */
package com.biz.eisp.budget.auditinfo.dao;

import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TtAuditInfoDao extends CommonMapper<TtAuditInfoEntity> {
     public List<TtAuditInfoEntity>  getMaiList(@Param("ttAuditInfoVo")TtAuditInfoEntity ttAuditInfoVo);

     public List<TtAuditInfoEntity> findTtAuditInfoList(@Param("ttAuditInfoVo")TtAuditInfoEntity ttAuditInfoVo);
}
