package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaProcessApprovalLogEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Approval log rows.
 */
public interface TaProcessApprovalLogDao extends CommonMapper<TaProcessApprovalLogEntity> {
}
