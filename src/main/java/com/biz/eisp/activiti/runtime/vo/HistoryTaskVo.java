package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * One finished or running task of a process instance, as the task history lists show it.
 */
@Data
public class HistoryTaskVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** task id */
	private String id;
	private String taskId;
	private String processInstanceId;
	private String processDefinitionId;
	private String processDefinitionKey;
	private String processDefinitionName;
	private String businessObjId;
	/** node name and key */
	private String name;
	/**
	 * Key of the node in the process definition. name holds its display name.
	 */
	private String taskDefinitionKey;
	/** position code that handled the task */
	private String assignee;
	private String owner;
	private Date startTime;
	private Date endTime;
	private Date claimTime;
	/**
	 * Duration in milliseconds. spendTimes holds the readable form.
	 */
	private Long durationInMillis;
	/** "completed", "deleted" or the reason the engine wrote */
	private String deleteReason;
	/** time spent, readable */
	private String spendTimes;
	/** filters of the history queries */
	private String startTimeBegin;
	/**
	 * Upper bound of the start-time filter, held as text like startTimeBegin rather than as a
	 * Date.
	 */
	private String startTimeEnd;
}
