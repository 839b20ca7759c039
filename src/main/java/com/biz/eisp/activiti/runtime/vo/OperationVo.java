package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * An operation on a running process instance (complete, reject, jump).
 */
@Data
public class OperationVo implements Serializable {

	/**
	 * Serialized form version. Changing it makes instances serialized before unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** 流程实例id */
	private String processInstanceId;

	/** task the operation acts on */
	private String taskId;

	/** node (task definition key) a jump or reject goes to */
	private String targetTaskDefKey;

	/** approval comment */
	private String comment;

	/** kind of reject-to-applicant (see TaTaskService) */
	private String type;
}
