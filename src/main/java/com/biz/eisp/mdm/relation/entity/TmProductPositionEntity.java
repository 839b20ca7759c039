/*
 * Maps one row of TM_PRODUCT_POSITION, which links a position to a product. Column mappings sit on
 * the getters, and the id comes from IdEntity.
 */
package com.biz.eisp.mdm.relation.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Link of product and position: the position and the product sent with it (codes and names).
 */
@Entity
@Table(name = "TM_PRODUCT_POSITION")
public class TmProductPositionEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String positionCode;
	private String positionName;
	/**
	 * The product is held by code and name as plain columns with no association. Nothing here
	 * keeps the name in step with the product it names.
	 */
	private String productCode;
	private String productName;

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

	@Column(name = "product_code")
	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	@Column(name = "product_name")
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
