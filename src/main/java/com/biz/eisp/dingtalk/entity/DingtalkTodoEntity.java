package com.biz.eisp.dingtalk.entity;

import com.biz.eisp.base.IdEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A to-do item put in a DingTalk user's work list for a workflow task, kept so it can be marked
 * done when the task is handled.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "ta_dingtalk_todo")
public class DingtalkTodoEntity extends IdEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Status codes are text. updateTodo selects items by STATUS_OPEN and sets STATUS_DONE, so a
	 * done item is never sent to DingTalk again.
	 */
	public static final String STATUS_OPEN = "0";
	public static final String STATUS_DONE = "1";

	private String dingtalkUserId;

	/** record id DingTalk gave the item */
	private String recordId;

	private String title;

	private String url;

	private String processInstanceId;

	private String taskId;

	/** 0 open, 1 done */
	private String status;

	/**
	 * Both dates are text in DateUtils.DATETIME_PATTERN. updateDate stays empty until the item is
	 * marked done.
	 */
	private String createDate;

	private String updateDate;
}
