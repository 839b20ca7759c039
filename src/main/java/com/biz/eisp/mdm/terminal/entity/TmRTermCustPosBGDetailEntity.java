/*
 * Maps one row of tm_r_term_cust_pos_bg_detail, which ties a terminal, a customer and a position
 * to a business group and to a type and detail pair. Each party and each pair is stored by both id
 * or code and name. Column mappings sit on the getters, the id comes from IdEntity, and audit
 * columns record who created and changed the row and when.
 */
package com.biz.eisp.mdm.terminal.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Detail (business group, type) of a terminal-customer-position relation.
 */
@Entity
@Table(name = "tm_r_term_cust_pos_bg_detail")
public class TmRTermCustPosBGDetailEntity extends IdEntity {
	/**
	 * Fixed at 1, so serialized instances stay compatible until someone changes the value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Each party is stored twice, as an id and as a code, in separate plain columns. Nothing here
	 * keeps the two in step, so whoever writes a row must set both for the same party.
	 */
	private String terminalId;
	private String terminalCode;
	private String customerId;
	private String customerCode;
	private String positionId;
	private String positionCode;
	/**
	 * The business group and the type and detail code-name pairs are free-text columns. The
	 * mapping declares no length or nullability for them.
	 */
	private String businessGroup;
	private String typeCode;
	private String typeName;
	private String detailCode;
	private String detailName;
	/**
	 * Audit fields are not filled by this class. They stay null unless the caller sets them before
	 * saving.
	 */
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;

	@Column(name = "terminal_id")
	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	@Column(name = "terminal_code")
	public String getTerminalCode() {
		return terminalCode;
	}

	public void setTerminalCode(String terminalCode) {
		this.terminalCode = terminalCode;
	}

	@Column(name = "customer_id")
	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	@Column(name = "customer_code")
	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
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

	@Column(name = "business_group")
	public String getBusinessGroup() {
		return businessGroup;
	}

	public void setBusinessGroup(String businessGroup) {
		this.businessGroup = businessGroup;
	}

	@Column(name = "type_code")
	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	@Column(name = "type_name")
	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	@Column(name = "detail_code")
	public String getDetailCode() {
		return detailCode;
	}

	public void setDetailCode(String detailCode) {
		this.detailCode = detailCode;
	}

	@Column(name = "detail_name")
	public String getDetailName() {
		return detailName;
	}

	public void setDetailName(String detailName) {
		this.detailName = detailName;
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

	/**
	 * Both dates are java.util.Date values that the caller sets; nothing in this class stamps them
	 * automatically.
	 */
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
