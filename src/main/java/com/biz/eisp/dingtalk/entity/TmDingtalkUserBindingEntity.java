package com.biz.eisp.dingtalk.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The binding of a system user to a DingTalk user, table tm_dingtalk_user_binding; token is the
 * login token last issued for that DingTalk user.
 */
@Table(name = "tm_dingtalk_user_binding")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmDingtalkUserBindingEntity extends BaseIdEntity implements Serializable {

	/**
	 * Approvers are matched to this table by sysUserName, not sysUserId. A user name with several
	 * bindings gives each of those DingTalk users an item.
	 */
	private static final long serialVersionUID = 1L;

	/** 系统用户ID */
	private String sysUserId;
	/** 系统登录用户名 */
	private String sysUserName;
	/** 钉钉用户ID */
	private String dingtalkUserId;
	/** 登录token */
	private String token;
}
