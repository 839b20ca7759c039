/*
 * Rebuilds a process variable entity from a VO using only its id, key, name and type. The VO's
 * process and node ids, names and key are not read, so this function sets no process or node link
 * on the entity.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;
import com.google.common.base.Function;

public class TaProcessVariableVoToTaProcessVariableEntity implements Function<TaProcessVariableVo, TaProcessVariableEntity>{

	@Override
	public TaProcessVariableEntity apply(TaProcessVariableVo input) {
		TaProcessVariableEntity entity = new TaProcessVariableEntity();
		// A null id in the VO is copied over unchanged as null.
		entity.setId(input.getId());
		entity.setProcessVariableKey(input.getProcessVariableKey());
		entity.setProcessVariableName(input.getProcessVariableName());
		entity.setProcessVariableType(input.getProcessVariableType());
		return entity;
	}

}
