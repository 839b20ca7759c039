/*
 * Maps one row of tm_user, covering the account, names, the stored password value, contact data,
 * user type, enable status, first-login flag, failed-login count and audit fields. It also carries
 * a language code that is never written to the table. The lengths in the getters' @Column
 * annotations shape the schema, but values longer than them are not checked here.
 * TmUserVoToTmUserEntity creates or updates it from the form, and TmUserEntityToTmUserVo turns it
 * back into a vo without the password.
 */
package com.biz.eisp.mdm.user.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * User account of the older line (TM_USER); the password is kept as its MD5 digest.
 */
@Entity
@Table(name = "tm_user")
public class TmUserEntity extends IdEntity implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** account */
	private String userName;
	private String fullName;
	/**
	 * Holds the encoded value, not the typed text; TmUserVoToTmUserEntity replaces it only when
	 * the form's password is non-empty and differs from it, and encodes the new one first.
	 */
	private String password;
	private String sex;
	private String email;
	private String mobilePhone;
	/** 0 enterprise, 1 customer, 2 other, 3 distributor agent */
	private Integer userType;
	/** 009 enabled */
	private String enableStatus;
	/** 1 while the first-login password change is still due */
	private Integer hasFirstTime;
	/** failed sign-ins in a row */
	private Short loginErrTimes;
	/**
	 * TmUserVoToTmUserEntity fills createBy and updateBy with the session user's username, and
	 * with null when no user is signed in.
	 */
	private String createBy;
	private Date createDate;
	private String updateBy;
	private Date updateDate;
	/** language chosen at sign-in; not stored */
	private String langCode;

	@Column(name = "username", length = 64)
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Column(name = "fullname", length = 128)
	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	@Column(name = "password", length = 128)
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Column(name = "sex", length = 8)
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	@Column(name = "email", length = 128)
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Column(name = "mobilephone", length = 32)
	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	@Column(name = "user_type")
	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	/**
	 * A String here but an Integer on TmTerminalEntity; TmUserVoToTmUserEntity sets Globals.ZERO
	 * on a new user and overwrites it only with a non-empty form value.
	 */
	@Column(name = "enable_status", length = 8)
	public String getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	@Column(name = "has_first_time")
	public Integer getHasFirstTime() {
		return hasFirstTime;
	}

	public void setHasFirstTime(Integer hasFirstTime) {
		this.hasFirstTime = hasFirstTime;
	}

	/**
	 * Short here but Integer on TmUserVo; TmUserEntityToTmUserVo widens it with intValue and keeps
	 * null as null.
	 */
	@Column(name = "login_err_times")
	public Short getLoginErrTimes() {
		return loginErrTimes;
	}

	public void setLoginErrTimes(Short loginErrTimes) {
		this.loginErrTimes = loginErrTimes;
	}

	@Column(name = "create_by", length = 64)
	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "update_by", length = 64)
	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	@Transient
	public String getLangCode() {
		return langCode;
	}

	public void setLangCode(String langCode) {
		this.langCode = langCode;
	}
}
