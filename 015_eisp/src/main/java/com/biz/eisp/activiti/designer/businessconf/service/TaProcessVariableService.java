/*
 * Contract for reading and maintaining workflow variables; saving and updating are separate calls,
 * so callers decide between insert and update.
 */
package com.biz.eisp.activiti.designer.businessconf.service;

import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;

import java.util.List;

/**
 *
 * 描述：工作流变量Service
 */
public interface TaProcessVariableService {

	List<TaProcessVariableVo> getVariableByProcessId(String processId);

	TaProcessVariableVo getVariableById(String id);

	void saveVariable(TaProcessVariableVo variableVo);

	void updateVariable(TaProcessVariableVo variableVo);

	void deleteVariableById(String id);

}
