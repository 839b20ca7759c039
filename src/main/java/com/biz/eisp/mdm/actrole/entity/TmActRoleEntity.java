/*
 * JPA entity for the tm_act_role table: each field is mapped to a snake_case column through the
 * @Column annotation on its getter, and the id comes from IdEntity. It relates a role code and
 * name to a position and its org.
 */
package com.biz.eisp.mdm.actrole.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Relation of an activiti role (responsible area) and a position.
 */
@Entity
@Table(name = "tm_act_role")
public class TmActRoleEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String roleCode;
	private String roleName;
	/**
	 * The position's id, code and name are stored as plain columns in this row; no association to
	 * a position entity is mapped here.
	 */
	private String positionId;
	private String positionCode;
	private String positionName;
	/**
	 * The org is likewise held as plain id and name columns.
	 */
	private String orgId;
	private String orgName;
	private String bId;
	/**
	 * The audit fields record who created and last updated the row, by id and name, and when;
	 * nothing in this class fills them.
	 */
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;

	@Column(name = "role_code")
	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	@Column(name = "role_name")
	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	@Column(name = "position_id")
	public String getPositionId() {
		return positionId;
	}

	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}

	@Column(name = "position_code")
	public String getPositionCode() {
		return positionCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	@Column(name = "position_name")
	public String getPositionName() {
		return positionName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	@Column(name = "org_id")
	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	@Column(name = "org_name")
	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	/**
	 * The b_id column is reached through getBId and setBId.
	 */
	@Column(name = "b_id")
	public String getBId() {
		return bId;
	}

	public void setBId(String bId) {
		this.bId = bId;
	}

	@Column(name = "create_by")
	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	@Column(name = "create_name")
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "update_by")
	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	@Column(name = "update_name")
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * The last mapped column; the update fields have to be set by the code that saves the row.
	 */
	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
