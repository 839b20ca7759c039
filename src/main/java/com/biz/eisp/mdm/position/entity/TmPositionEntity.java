/*
 * JPA entity mapped to the tm_position table. Every mapping annotation sits on a getter rather
 * than a field, so the provider reads and writes each column through its getter and setter pair.
 * Parent position and organisation are held as plain id strings, not mapped relations, so loading
 * a position runs no join and no lazy load. The creator, updater and their dates are stored as
 * given; nothing in this class fills them.
 */
package com.biz.eisp.mdm.position.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Position of the older line, table tm_position.
 */
@Entity
@Table(name = "tm_position")
public class TmPositionEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String positionCode;
	private String positionName;
	private String orgId;
	/**
	 * A plain string rather than a relation, so nothing here checks that it names an existing
	 * position, and a position's parent chain must be walked by separate lookups.
	 */
	private String parentId;
	private String codeRule;
	private String businessGroup;
	private String enableStatus;
	private String createName;
	private String updateName;
	/**
	 * Boxed so an unset level is written as SQL NULL instead of defaulting to zero the way a
	 * primitive int would.
	 */
	private Integer positionLevel;
	private Date createDate;
	private Date updateDate;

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

	@Column(name = "parent_id")
	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	@Column(name = "code_rule")
	public String getCodeRule() {
		return codeRule;
	}

	public void setCodeRule(String codeRule) {
		this.codeRule = codeRule;
	}

	@Column(name = "business_group")
	public String getBusinessGroup() {
		return businessGroup;
	}

	public void setBusinessGroup(String businessGroup) {
		this.businessGroup = businessGroup;
	}

	@Column(name = "enable_status")
	public String getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	@Column(name = "create_name")
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "update_name")
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	@Column(name = "position_level")
	public Integer getPositionLevel() {
		return positionLevel;
	}

	public void setPositionLevel(Integer positionLevel) {
		this.positionLevel = positionLevel;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
