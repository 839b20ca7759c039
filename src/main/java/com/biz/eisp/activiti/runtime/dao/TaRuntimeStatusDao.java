package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import org.apache.ibatis.annotations.Param;

/**
 * Runtime statuses a business object can be in.
 */
public interface TaRuntimeStatusDao extends CommonMapper<TaRuntimeStatusEntity> {

	/**
	 * Returns one status by its code, so codes must not repeat: MyBatis fails when more than one
	 * row matches.
	 */
	TaRuntimeStatusEntity getOneByCode(@Param("code") String code);
}
