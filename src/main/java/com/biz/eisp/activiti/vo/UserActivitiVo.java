package com.biz.eisp.activiti.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A user sent by mdm to the workflow engine's identity tables (the engine's user fields).
 */
@Data
public class UserActivitiVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 用户id (账号) */
	private String id;
	/**
	 * firstName and lastName map to the engine's two separate name fields.
	 */
	private String firstName;
	private String lastName;
	private String email;
	private String password;
}
