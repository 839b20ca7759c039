package com.biz.eisp.dingtalk.service.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Details of one DingTalk user.
 */
@Data
public class DingtalkUserInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userid;

	private String unionid;

	private String name;

	private String mobile;

	private String email;

	/** job title */
	private String title;

	/**
	 * Read from job_number. deptIdList is never null; it is empty when DingTalk sends no
	 * departments.
	 */
	private String jobNumber;

	private String avatar;

	/** ids of the departments the user is in */
	private List<Long> deptIdList;
}
