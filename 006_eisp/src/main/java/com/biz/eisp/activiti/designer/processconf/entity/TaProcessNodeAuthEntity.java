/*
 * Maps one row of ta_process_node_auth, tying a process node and its process to ten button fields,
 * btn1 to btn10. The id comes from the IdEntity superclass, and Lombok's @Data generates the
 * accessors.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

@Table(name = "ta_process_node_auth")
@SuppressWarnings("serial")
@Data
public class TaProcessNodeAuthEntity extends IdEntity implements Serializable{
	private String processNodeId;	//流程节点ID
	private String processId;		//流程ID
	private String btn1;
	private String btn2;
	private String btn3;
	private String btn4;
	private String btn5;
	private String btn6;
	private String btn7;
	private String btn8;
	private String btn9;
	private String btn10;
	
}
