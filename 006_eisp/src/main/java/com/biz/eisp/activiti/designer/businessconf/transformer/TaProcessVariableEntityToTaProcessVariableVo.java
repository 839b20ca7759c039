/*
 * Maps a process variable entity to a flat vo. It copies the variable's own key, name and type,
 * plus the id, name and key of its process and the id and name of its node. Both associations must
 * be non-null.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;

import java.util.function.Function;

public class TaProcessVariableEntityToTaProcessVariableVo implements Function<TaProcessVariableEntity, TaProcessVariableVo> {

	@Override
	public TaProcessVariableVo apply(TaProcessVariableEntity e) {
		TaProcessVariableVo vo = new TaProcessVariableVo();
		vo.setId(e.getId());
		vo.setProcessId(e.getTaProcessEntity().getId());
		vo.setProcessName(e.getTaProcessEntity().getProcessName());
		vo.setProcessKey(e.getTaProcessEntity().getProcessKey());
		vo.setProcessVariableKey(e.getProcessVariableKey());
		vo.setProcessVariableName(e.getProcessVaribaleName());
		vo.setProcessVariableType(e.getProcessVariableType());
		// Node fields come from the node association; a variable without a node makes this line
		// throw NullPointerException.
		vo.setNodeId(e.getTaProcessNodeEntity().getId());
		vo.setNodeName(e.getTaProcessNodeEntity().getProcessNodeName());
		return vo;
	}

}
