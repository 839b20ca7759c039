/*
 * Flattens a process variable entity into a VO. It copies the variable's id, key, name and type,
 * and adds the id, name and key of its linked process plus the id and name of its linked process
 * node.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;
import com.google.common.base.Function;

public class TaProcessVariableEntityToTaProcessVariableVo implements Function<TaProcessVariableEntity, TaProcessVariableVo>{

	@Override
	public TaProcessVariableVo apply(TaProcessVariableEntity input) {
		TaProcessVariableVo vo = new TaProcessVariableVo();
		vo.setId(input.getId());
		// The process and node links are read without checks, so both must be non-null or apply
		// throws NullPointerException.
		vo.setProcessId(input.getTaProcessEntity().getId());
		vo.setProcessName(input.getTaProcessEntity().getProcessName());
		vo.setProcessKey(input.getTaProcessEntity().getProcessKey());
		vo.setProcessVariableKey(input.getProcessVariableKey());
		vo.setProcessVariableName(input.getProcessVariableName());
		vo.setProcessVariableType(input.getProcessVariableType());
		vo.setNodeId(input.getTaProcessNodeEntity().getId());
		vo.setNodeName(input.getTaProcessNodeEntity().getProcessNodeName());
		return vo;
	}

}
