/*
 * Persistence for TaProcessFunctionAuthEntity, with a lookup that joins a function id to a list of
 * organisations.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessFunctionAuthEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.biz.eisp.org.TmOrgVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessFunctionAuthDao extends Mapper<TaProcessFunctionAuthEntity>{
	List<TaProcessFunctionAuthVo> findTaProcessListByFunctionId(@Param("functionId") String functionId, @Param("orgVos") List<TmOrgVo> orgVos);
}
