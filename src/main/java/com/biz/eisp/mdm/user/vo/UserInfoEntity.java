package com.biz.eisp.mdm.user.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * The user holding a position: account, real name and the position's name.
 */
@Data
public class UserInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;
	private String userName;
	private String realName;
	private String posId;
	private String posCode;
	private String posName;
	private String orgId;
	private String orgName;
}
