/*
 * Builds a process variable entity from the vo, setting its id, key, name and type and linking
 * process and node by id alone.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;

import java.util.function.Function;

public class TaProcessVariableVoToTaProcessVariableEntity implements Function<TaProcessVariableVo, TaProcessVariableEntity> {
    @Override
    public TaProcessVariableEntity apply(TaProcessVariableVo v) {
        TaProcessVariableEntity e = new TaProcessVariableEntity();
        e.setId(v.getId());
        e.setProcessVariableKey(v.getProcessVariableKey());
        e.setProcessVaribaleName(v.getProcessVariableName());
        e.setProcessVariableType(v.getProcessVariableType());
        // Only the process and node ids are passed on; the vo's processName, processKey and
        // nodeName are ignored.
        e.setProcessId(v.getProcessId());
        e.setProcessNodeId(v.getNodeId());
        return e;
    }
}
