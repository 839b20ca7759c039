package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.vo.MyTaskVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Running tasks of all users, for process management.
 */
public interface TaProcessManageDao {

	/**
	 * Running tasks of all users, filtered by the fields set on myTaskVo.
	 */
	List<MyTaskVo> findTaProcessManageList(@Param("myTaskVo") MyTaskVo myTaskVo);
}
