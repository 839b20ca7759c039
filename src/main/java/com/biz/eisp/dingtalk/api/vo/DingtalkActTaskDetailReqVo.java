package com.biz.eisp.dingtalk.api.vo;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Query of the DingTalk task detail page: the task (or communication) opened from a to-do.
 */
@Data
@ApiModel("钉钉审批详情请求")
public class DingtalkActTaskDetailReqVo implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("沟通记录id（沟通任务时）")
	private String id;

	@ApiModelProperty("任务id")
	private String taskId;

	@ApiModelProperty("流程实例id")
	private String processInstanceId;

	/**
	 * A text flag, "Y" or "N", not a boolean. The id field above applies only when it is "Y".
	 */
	@ApiModelProperty("是否沟通任务 Y/N")
	private String isCommunicate;
}
