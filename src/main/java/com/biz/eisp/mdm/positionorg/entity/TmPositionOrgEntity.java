/*
 * JPA entity mapped to tm_position_org: each row ties one position to one organisation, by code,
 * with the names and organisation type kept alongside. Columns are mapped through the annotated
 * getters, so persistence uses the accessor pairs.
 */
package com.biz.eisp.mdm.positionorg.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Position and the organisation it covers (table tm_position_org).
 */
@Entity
@Table(name = "tm_position_org")
public class TmPositionOrgEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String positionCode;
	private String positionName;
	/**
	 * Stored as a plain code string rather than a relation, so the organisation is not loaded with
	 * the row and no foreign key is declared by this mapping.
	 */
	private String orgCode;
	private String orgName;
	private String orgType;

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

	@Column(name = "org_code")
	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	@Column(name = "org_name")
	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	@Column(name = "org_type")
	public String getOrgType() {
		return orgType;
	}

	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}

}
