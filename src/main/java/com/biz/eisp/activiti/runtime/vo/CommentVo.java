package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * A comment recorded on a process instance (approval opinion, reject reason), shown in the
 * comment history of a task.
 */
@Data
public class CommentVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Comment id. The other fields name the task and author it was written on.
	 */
	private String id;
	/** 流程实例id */
	private String processInstanceId;
	/** 任务id */
	private String taskId;
	/** 任务名称 */
	private String taskName;
	/** 评论人 */
	private String userId;
	/** 评论时间 */
	private Date time;
	/** 评论内容 */
	private String message;
}
