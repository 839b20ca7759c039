package com.biz.eisp.activiti.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * An approval sent from the mobile side: the task it answers, the decision and the comment.
 */
@Data
public class ProcessInfoVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 流程实例id */
	private String processInstanceId;
	/** 任务id */
	private String taskId;
	/** 业务主键 */
	private String businessKey;
	/** 审批意见 */
	private String comment;
	/** 是否同意 */
	private Boolean approved;
}
