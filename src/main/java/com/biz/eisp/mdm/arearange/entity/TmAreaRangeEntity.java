/*
 * Hibernate entity for tm_area_range rows, mapped through annotated getters. It maps no object
 * relations. The parent area, the business area and the sales area are kept as plain code or id
 * columns, each with a name column beside it. Nothing in the mapping keeps those names in step
 * with the rows they refer to.
 */
package com.biz.eisp.mdm.arearange.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Area range: an administrative area code under a parent area code.
 */
@Entity
@Table(name = "tm_area_range")
public class TmAreaRangeEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The parent area is held by its code, not by the id of an area row, and the same goes for
	 * code below.
	 */
	private String parentCode;
	private String parentName;
	private String code;
	private String name;
	/**
	 * Business area held by id, with its name beside it; no join is mapped.
	 */
	private String businessAreaId;
	private String businessAreaName;
	/**
	 * Sales area held the same way as the business area: by id plus a name column, with no join.
	 */
	private String salesAreaId;
	private String salesAreaName;
	/**
	 * Audit fields. The entity fills none of them itself; whoever saves the row must set them.
	 */
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;

	@Column(name = "parent_code")
	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	@Column(name = "parent_name")
	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "business_area_id")
	public String getBusinessAreaId() {
		return businessAreaId;
	}

	public void setBusinessAreaId(String businessAreaId) {
		this.businessAreaId = businessAreaId;
	}

	@Column(name = "business_area_name")
	public String getBusinessAreaName() {
		return businessAreaName;
	}

	public void setBusinessAreaName(String businessAreaName) {
		this.businessAreaName = businessAreaName;
	}

	@Column(name = "sales_area_id")
	public String getSalesAreaId() {
		return salesAreaId;
	}

	public void setSalesAreaId(String salesAreaId) {
		this.salesAreaId = salesAreaId;
	}

	@Column(name = "sales_area_name")
	public String getSalesAreaName() {
		return salesAreaName;
	}

	public void setSalesAreaName(String salesAreaName) {
		this.salesAreaName = salesAreaName;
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

	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
