package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaCarbonCopyEntity;
import com.biz.eisp.activiti.runtime.entity.TaCopyEntity;
import com.biz.eisp.activiti.runtime.vo.TaCopyCirculationVo;
import com.biz.eisp.activiti.runtime.vo.TaCopyPersonInfoVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Carbon copy rules of process designs, and the copies and circulations a position received.
 */
public interface TaCarbonCopyDao extends CommonMapper<TaCarbonCopyEntity> {

	/** Copies and circulations of the query's position (list view). */
	List<TaCopyCirculationVo> findCarbonCopyAndCirculationList(@Param("query") TaCopyCirculationVo query);

	/** Copies and circulations of the query's position and process instance. */
	List<TaCopyCirculationVo> findCarbonCopyAndCirculation(@Param("query") TaCopyCirculationVo query);

	/** Circulations of the query's content id. */
	List<TaCopyCirculationVo> findCirculationById(@Param("query") TaCopyCirculationVo query);

	/** Positions a process instance was copied to. */
	List<TaCopyEntity> findCopyPersonInfoList(@Param("vo") TaCopyPersonInfoVo vo);
}
