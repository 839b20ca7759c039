package com.biz.eisp.positionCustOrg.dao;

import com.biz.eisp.positionCustOrg.entity.TmPositionCustOrgEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 *
 * 职位客户组织
 */
public interface TmPositionCustOrgDao extends CommonMapper<TmPositionCustOrgEntity> {
}
