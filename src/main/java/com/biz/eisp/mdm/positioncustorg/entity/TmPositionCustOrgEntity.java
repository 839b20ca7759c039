/*
 * JPA entity mapped to tm_position_cust_org: each row links one position to one customer
 * organisation. The link is kept by codes, with the names and the organisation type stored beside
 * them, and all columns are mapped through the annotated getters.
 */
package com.biz.eisp.mdm.positioncustorg.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Position and the customer organisation it covers (table tm_position_cust_org).
 */
@Entity
@Table(name = "tm_position_cust_org")
public class TmPositionCustOrgEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String positionCode;
	private String positionName;
	/**
	 * Codes and names are stored copies, not mapped relations: loading a row performs no join, and
	 * a change to the position or organisation record does not alter the values held here.
	 */
	private String custOrgCode;
	private String custOrgName;
	private String custOrgType;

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

	@Column(name = "cust_org_code")
	public String getCustOrgCode() {
		return custOrgCode;
	}

	public void setCustOrgCode(String custOrgCode) {
		this.custOrgCode = custOrgCode;
	}

	@Column(name = "cust_org_name")
	public String getCustOrgName() {
		return custOrgName;
	}

	public void setCustOrgName(String custOrgName) {
		this.custOrgName = custOrgName;
	}

	@Column(name = "cust_org_type")
	public String getCustOrgType() {
		return custOrgType;
	}

	public void setCustOrgType(String custOrgType) {
		this.custOrgType = custOrgType;
	}

}
