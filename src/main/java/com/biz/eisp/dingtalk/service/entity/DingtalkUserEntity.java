package com.biz.eisp.dingtalk.service.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A member of a DingTalk department, as the department member list gives it.
 */
@Data
public class DingtalkUserEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** DingTalk user id */
	private String userid;

	/**
	 * Only userid and name are taken from each member of the list.
	 */
	private String name;
}
