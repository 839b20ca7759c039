package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaAgencyApprovalEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Agency (proxy) approvals.
 */
public interface TaAgencyApprovalDao extends CommonMapper<TaAgencyApprovalEntity> {
}
