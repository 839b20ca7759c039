/*
 * Carries the fields needed to add one DingTalk to-do: three required ones (recipient, title and
 * the link it opens), plus optional form items and the process instance, task and originator it
 * belongs to.
 */
package com.biz.eisp.activiti.vo;

import java.io.Serializable;
import java.util.Map;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * A to-do item to put in a DingTalk user's work list.
 */
@Data
@ApiModel("添加钉钉待办")
public class DingtalkTodoAddReqVo implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "钉钉用户ID", required = true)
	private String dingtalkUserId;

	@ApiModelProperty(value = "标题", required = true)
	private String title;

	@ApiModelProperty(value = "待办打开的地址", required = true)
	private String url;

	@ApiModelProperty("表单项：标题 -> 内容")
	private Map<String, String> formItems;

	@ApiModelProperty("流程实例id")
	private String processInstanceId;

	@ApiModelProperty("任务id")
	private String taskId;

	@ApiModelProperty("发起人钉钉用户ID")
	private String originatorUserId;
}
