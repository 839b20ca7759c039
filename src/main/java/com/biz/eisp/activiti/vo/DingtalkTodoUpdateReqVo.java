package com.biz.eisp.activiti.vo;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Marks DingTalk to-do items done: the one of recordId, else those of the task (or of the whole
 * process instance) held by the user (or by everybody when no user is given).
 */
@Data
@ApiModel("更新钉钉待办")
public class DingtalkTodoUpdateReqVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Leave empty to update the matching items of every user.
	 */
	@ApiModelProperty("钉钉用户ID")
	private String dingtalkUserId;

	@ApiModelProperty("钉钉待办记录id")
	private String recordId;

	@ApiModelProperty("任务id")
	private String taskId;

	/**
	 * Used when taskId is empty, to mark every item of the instance done.
	 */
	@ApiModelProperty("流程实例id")
	private String processInstanceId;
}
