package com.biz.eisp.activiti.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A task node of a process instance, as grouped by position or by process state in
 * PosProcessInfoVO.
 */
@Data
public class ProcessNodeVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 流程实例id */
	private String processInstanceId;
	/** 流程定义key */
	private String processKey;
	/** 流程名称 */
	private String processName;
	/** 任务id */
	private String taskId;
	/** 节点编码 */
	private String taskDefKey;
	/** 节点名称 */
	private String taskName;
	/** 处理岗位 */
	private String assignee;
	/** 流程状态 */
	private String processState;
}
