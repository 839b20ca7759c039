/*
 * Entity of one sign-in attempt in tm_sys_login_log. Columns are mapped through annotations on the
 * getters, and each string column gets a length limit. Nothing here fills loginDate, so it stays
 * null unless the writer sets it.
 */
package com.biz.eisp.login.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One sign-in attempt: who, from where, through which client, and whether it succeeded.
 */
@Entity
@Table(name = "tm_sys_login_log")
public class TmSysLoginLogEntity extends IdEntity implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** account */
	private String userName;
	/** real name of the user */
	private String fullName;
	private String loginIp;
	private Date loginDate;
	/** 1 hall, 2 PC, 3 app, 4 WeChat, 5 DingTalk (Globals.LOGIN_SOURCE_*) */
	private String loginSource;
	/** Y success, N failure */
	private String loginStatus;
	/** outcome message */
	private String loginMsg;

	@Column(name = "user_name", length = 64)
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Column(name = "full_name", length = 128)
	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * 64 characters hold any IPv4 or IPv6 address text.
	 */
	@Column(name = "login_ip", length = 64)
	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	/**
	 * No default is applied, unlike TmLogEntity's createDate.
	 */
	@Column(name = "login_date")
	public Date getLoginDate() {
		return loginDate;
	}

	public void setLoginDate(Date loginDate) {
		this.loginDate = loginDate;
	}

	/**
	 * Up to 8 characters; the one-digit source codes fit easily.
	 */
	@Column(name = "login_source", length = 8)
	public String getLoginSource() {
		return loginSource;
	}

	public void setLoginSource(String loginSource) {
		this.loginSource = loginSource;
	}

	/**
	 * Holds the Y or N outcome.
	 */
	@Column(name = "login_status", length = 8)
	public String getLoginStatus() {
		return loginStatus;
	}

	public void setLoginStatus(String loginStatus) {
		this.loginStatus = loginStatus;
	}

	/**
	 * A message longer than 255 characters does not fit the column.
	 */
	@Column(name = "login_msg", length = 255)
	public String getLoginMsg() {
		return loginMsg;
	}

	public void setLoginMsg(String loginMsg) {
		this.loginMsg = loginMsg;
	}
}
