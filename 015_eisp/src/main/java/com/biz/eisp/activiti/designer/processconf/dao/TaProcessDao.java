/*
 * Persistence for TaProcessEntity with generic CRUD and one delete statement keyed by process id.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;

import org.apache.ibatis.annotations.Param;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessDao extends Mapper<TaProcessEntity>{

	/**
	 * The Java argument taProcessId reaches the statement under the parameter name id.
	 */
	void deleteTaProcessDetailDirtyData(@Param("id") String taProcessId);

}
