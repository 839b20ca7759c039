package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaAgencyApprovalProcessEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Processes an agency approval covers.
 */
public interface TaAgencyApprovalProcessDao extends CommonMapper<TaAgencyApprovalProcessEntity> {
}
