/*
 * Mapper for workflow parameter rows, combining tk.mybatis generic CRUD with one custom lookup by
 * process id.
 */
package com.biz.eisp.activiti.designer.businessconf.dao;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

/**
 *
 * 描述：工作流参数Dao
 */
public interface TaProcessVariableDao extends Mapper<TaProcessVariableEntity> {

	/**
	 * Yields view objects directly, and the service returns them unchanged.
	 */
	List<TaProcessVariableVo> getVariableByProcessId(String processId);

}
