/*
 * Maps ta_process_variable_pro, a flat record of a process variable's key, name and type together
 * with the process, process definition and node ids it applies to. It holds no nested objects.
 */
package com.biz.eisp.activiti.designer.businessconf.entity;

import lombok.Data;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

@Data
@Table(name = "ta_process_variable_pro")
public class TaProcessVariableProEntity implements Serializable {

    /**
     * Has the same value as TaProcessVariableEntity, but the number only matters within each
     * class.
     */
    private static final long serialVersionUID = 4463536829474634047L;

    @Id
    protected String id;

    /**流程id*/
    private String processId;

    /**流程定义id*/
    private String procDefId;

    /**节点id*/
    private String processNodeId;

    /**流程变量key*/
    private String processVariableKey;
    /**流程变量名称*/
    private String processVariableName;
    /**流程变量类型*/
    private String processVariableType;

}
