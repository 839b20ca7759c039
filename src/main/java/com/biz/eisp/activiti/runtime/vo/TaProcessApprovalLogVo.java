package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * A row of the approval log of a process instance as shown to users. For a pending approval,
 * assignees holds the position codes of the task and type reads "待审批".
 */
@Data
public class TaProcessApprovalLogVo implements Serializable {

	/**
	 * Serialized form version. Changing it makes instances serialized before unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** 流程实例id */
	private String processInstId;
	/** 节点编码 */
	private String taskDefKey;
	/** 类型 */
	private String type;
	/** 审批意见 */
	private String content;
	/** 账号 */
	private String account;
	/** 姓名 */
	private String name;
	/** 职位编码 */
	private String positionCode;
	/** 职位名称 */
	private String positionName;
	/** 角色（职位）名称 */
	private String roleName;
	/** 待审批职位编码，逗号分隔 */
	private String assignees;
	/** 时间 */
	private Date createDate;
}
