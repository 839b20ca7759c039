package com.biz.eisp.mdm.dingtalk.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * The binding of a system user to a DingTalk user, copied from the binding row; token is the
 * login token last issued for the DingTalk login.
 */
@Data
public class TmDingtalkUserBindingVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The binding row's own key, distinct from both sysUserId and dingtalkUserId.
	 */
	private String id;
	/** 系统用户ID */
	private String sysUserId;
	/** 系统登录用户名 */
	private String sysUserName;
	/** 钉钉用户ID */
	private String dingtalkUserId;
	/** 登录token */
	private String token;
}
