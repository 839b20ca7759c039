/*
 * Persistence for TaProcessOrgEntity, with a query that filters by lists of bpm keys, organisation
 * types and organisation codes.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessOrgEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

import tk.mybatis.mapper.common.Mapper;

/**
 * In getBpmKeyByOrg the Java parameter brand is exposed to the statement as orgTypes, so callers
 * pass organisation types in that slot.
 */
public interface TaProcessOrgDao extends Mapper<TaProcessOrgEntity>{


	// 根据组织机构及bpmkey 查询符合条件的bpmkey
	List<TaProcessOrgEntity> getBpmKeyByOrg(@Param("bpmKey") List<String> bpmKey,@Param("orgTypes") List<String> brand,
							 @Param("orgCodes") List<String> orgCodes);
}
