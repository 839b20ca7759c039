/*
 * Maps one row of TM_WARE_POSITION, which links a position to a ware. Column mappings sit on the
 * getters, and the id comes from IdEntity.
 */
package com.biz.eisp.mdm.relation.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Link of ware (goods) and position: the position and the ware sent with it (codes and names).
 */
@Entity
@Table(name = "TM_WARE_POSITION")
public class TmWarePositionEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String positionCode;
	private String positionName;
	/**
	 * The ware is stored as a plain code and name. Since there is no association, a row can name a
	 * ware code that exists nowhere else.
	 */
	private String wareCode;
	private String wareName;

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

	@Column(name = "ware_code")
	public String getWareCode() {
		return wareCode;
	}

	public void setWareCode(String wareCode) {
		this.wareCode = wareCode;
	}

	@Column(name = "ware_name")
	public String getWareName() {
		return wareName;
	}

	public void setWareName(String wareName) {
		this.wareName = wareName;
	}
}
