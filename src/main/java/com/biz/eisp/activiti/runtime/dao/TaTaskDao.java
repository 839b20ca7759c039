package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.entity.activiti.ActRuTaskEntity;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Task queries over the engine tables.
 */
public interface TaTaskDao {

	/** Approvals already made in a process instance. */
	List<TaProcessApprovalLogVo> findLog(@Param("processInstanceId") String processInstanceId);

	/** Running tasks of a business object, newest first. */
	List<ActRuTaskEntity> findActRuTaskEntityNewest(@Param("businessObjId") String businessObjId);

	/** Pending approvers of a running process instance. */
	List<TaProcessApprovalLogVo> findRuntimeApprovalList(@Param("processInstanceId") String processInstanceId);
}
