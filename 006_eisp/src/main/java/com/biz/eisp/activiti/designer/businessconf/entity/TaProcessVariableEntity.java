/*
 * Maps ta_process_variable, which describes one process variable by its key, name and type and
 * ties it to a process and a node through the processId and processNodeId columns. Object
 * references to that process and node are also held, each starting as an empty instance.
 */
package com.biz.eisp.activiti.designer.businessconf.entity;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeEntity;
import com.biz.eisp.base.IdEntity;

import lombok.Data;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "ta_process_variable")
public class TaProcessVariableEntity extends IdEntity implements Serializable {

    private static final long serialVersionUID = 4463536829474634047L;

    /**流程*/
    private TaProcessEntity taProcessEntity = new TaProcessEntity();

    /**流程节点*/
    private TaProcessNodeEntity taProcessNodeEntity= new TaProcessNodeEntity();
    /**流程变量key*/
    @Column(name = "process_variable_key",length = 20)
    private String processVariableKey;
    /**流程变量名称*/
    private String processVaribaleName;
    /**流程变量类型*/
    @Column(name = "process_variable_type",length = 50)
    private String processVariableType;

    /**节点id*/
    @Column(name = "process_node_id")
    private String processNodeId;

    /**流程id*/
    @Column(name = "process_id")
    private String processId;
}
