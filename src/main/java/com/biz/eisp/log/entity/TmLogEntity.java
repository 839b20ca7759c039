/*
 * Entity of one change-log row in tm_log. Columns are mapped through annotations on the getters,
 * which also set the string lengths. createDate is filled when the row is first persisted if the
 * caller left it empty.
 */
package com.biz.eisp.log.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.Table;

/**
 * One change-log row (tm_log): what was done to which record, by which position, when.
 */
@Entity
@Table(name = "tm_log")
public class TmLogEntity extends IdEntity implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** ADD, UPDATE or DELETE */
	private String operationType;
	private String content;
	/** id of the logged record */
	private String businessId;
	private String businessDesc;
	private String positionName;
	private Date createDate;

	/**
	 * Holds at most 32 characters.
	 */
	@Column(name = "operation_type", length = 32)
	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	@Column(name = "content")
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * A record id longer than 64 characters does not fit this column.
	 */
	@Column(name = "business_id", length = 64)
	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	@Column(name = "business_desc")
	public String getBusinessDesc() {
		return businessDesc;
	}

	public void setBusinessDesc(String businessDesc) {
		this.businessDesc = businessDesc;
	}

	@Column(name = "position_name")
	public String getPositionName() {
		return positionName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/** the time the row is written */
	@PrePersist
	public void stampCreateDate() {
		// A date the caller set is kept; only a null one is replaced with the current time at
		// insert.
		if (createDate == null) {
			createDate = new Date();
		}
	}
}
