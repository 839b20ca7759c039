/*
 * Maps one row of TM_POSITON_CATEGORY_RELATION, which links a position to a category. Column
 * mappings sit on the getters, and the id comes from IdEntity.
 */
package com.biz.eisp.mdm.relation.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Link of position and category: the position and the category sent with it (codes and names).
 */
@Entity
@Table(name = "TM_POSITON_CATEGORY_RELATION")
public class TmPositionCategoryRelationEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Both sides are stored as plain code and name text columns with no JPA association. The name
	 * columns hold whatever was written with the row and are not looked up.
	 */
	private String positionCode;
	private String positionName;
	private String categoryCode;
	private String categoryName;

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

	@Column(name = "category_code")
	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	@Column(name = "category_name")
	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
