package com.biz.eisp.user;

import java.io.Serializable;

import lombok.Data;

/**
 * Query of the system users: a user by id or account, or users by name, position, org and user
 * type. The current user's own info comes back in the same shape.
 */
@Data
public class TmUserQueryVo implements Serializable {

	/**
	 * A fixed version keeps earlier serialized forms readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is text, ids and codes included, so any request value binds without conversion.
	 */
	private String id;
	/** 登录账号 */
	private String username;
	/** 姓名 */
	private String realName;
	/** 职位ID */
	private String posId;
	/** 职位编码 */
	private String posCode;
	/** 职位名称 */
	private String posName;
	/** 组织编码 */
	private String orgCode;
	/** 组织名称 */
	private String orgName;
	/** 用户类型 */
	private String userType;
}
