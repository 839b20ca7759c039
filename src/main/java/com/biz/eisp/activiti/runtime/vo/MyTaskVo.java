package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A task of the current user, or the basic information of a process instance shown on the task
 * and submit pages. isCommunicate is "Y" when the item is a communication rather than a task.
 */
@Data
public class MyTaskVo implements Serializable {

	/**
	 * Serialized form version. Changing it makes instances serialized before unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键（沟通项时为沟通内容id） */
	private String id;
	/** 任务id */
	private String taskId;
	/** 流程实例id */
	private String processInstanceId;
	/** 流程定义key */
	private String processDefinitionKey;
	/** 流程定义名称 */
	private String processDefinitionName;
	/** 业务对象id */
	private String businessObjId;
	/** 是否沟通 */
	private String isCommunicate;
	/** 发起人姓名 */
	private String createUserName;
	/** 发起人组织 */
	private String orgName;
	/** 发起时间 */
	private String createTime;
}
