/*
 * Mapper for reject record rows; besides the inherited single-table operations it adds two queries
 * that return view objects.
 */
package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaRejectRecordEntity;
import com.biz.eisp.activiti.runtime.vo.TaRejectRecordVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Reject records of process instances.
 */
public interface TaRejectRecordDao extends CommonMapper<TaRejectRecordEntity> {

	/**
	 * Reject records of one process instance.
	 */
	List<TaRejectRecordVo> getTaRejectRecordVo(@Param("processInstanceId") String processInstanceId);

	/**
	 * Rejected tasks matching the filter fields of the vo.
	 */
	List<TaRejectRecordVo> findMyRejectTaskList(@Param("vo") TaRejectRecordVo vo);
}
