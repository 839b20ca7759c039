/*
 * Serializable data holder with Lombok-generated accessors that records the position code and user
 * name a process instance was reassigned to.
 */
package com.biz.eisp.activiti.util;

import java.io.Serializable;

import lombok.Data;

/**
 * 释义 流程实例重新分派状态
 */
@Data
public class RunReassignStatus implements Serializable{
	private static final long serialVersionUID = 1L;
	public static final String RUN_REASSIGN_STATUS = "runreassignstatus_";

	private String processInstanceId;

	private String reassignPosCode;

	private String reassignUserName;
}
