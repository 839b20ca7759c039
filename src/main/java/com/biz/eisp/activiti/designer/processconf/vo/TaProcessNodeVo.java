package com.biz.eisp.activiti.designer.processconf.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A node of a process design. The process id is held as taProcessId; the other fields copy to
 * and from TaProcessNodeEntity by name. flag tells which property a validation checks
 * ("1" the node code, "0" the node name).
 */
@Data
public class TaProcessNodeVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * copyProperties skips taProcessId because the entity calls it processId. It must be set by
	 * hand when copying in either direction.
	 */
	private String id;
	/** 流程id */
	private String taProcessId;
	/** 流程名称 */
	private String processName;
	/** 节点名称 */
	private String processNodeName;
	/** 节点编码 */
	private String processNodeCode;
	private String modelandview;
	/** 角色 */
	private String roleCode;
	/** 职位 */
	private String positionCode;
	/** 标识 */
	private Integer sign;
	/** 节点顺序 */
	private Integer sort;
	/** 驳回标识 */
	private Integer filter;
	/** 为空跳转到节点id */
	private String nullJumpNode;
	/** 重复跳转到节点id */
	private String duplicateJumpNode;
	/** 校验标志 */
	private String flag;
}
