/*
 * Maps one row of tm_role to a JPA entity. The @Column annotations sit on the getters, the id
 * comes from IdEntity, and audit data is limited to create and update dates and names.
 */
package com.biz.eisp.mdm.role.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A role (TM_ROLE): code and name, granted to positions and holding menu functions.
 */
@Entity
@Table(name = "tm_role")
public class TmRoleEntity extends IdEntity implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String roleCode;
	private String roleName;
	/** initial letters of the name */
	private String headString;
	private String enableStatus;
	/**
	 * Unlike the price and terminal entities, there are no createBy or updateBy id columns, only
	 * names and dates. None of these are set by this class.
	 */
	private Date createDate;
	private String createName;
	private Date updateDate;
	private String updateName;

	/**
	 * The length attributes (100 here, 50 for headstring, 32 for enable_status, 100 for the audit
	 * names) size the columns when the schema is generated from the mapping.
	 */
	@Column(name = "role_code", length = 100)
	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	/**
	 * No length is given, so a generated column takes the JPA default of 255 characters.
	 */
	@Column(name = "role_name")
	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	@Column(name = "headstring", length = 50)
	public String getHeadString() {
		return headString;
	}

	public void setHeadString(String headString) {
		this.headString = headString;
	}

	/**
	 * Kept as a string of up to 32 characters rather than a boolean, so it holds whatever status
	 * codes callers store.
	 */
	@Column(name = "enable_status", length = 32)
	public String getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "create_name", length = 100)
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	@Column(name = "update_name", length = 100)
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}
}
