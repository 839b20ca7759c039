/*
 * Hibernate entity for tm_business_area rows, mapped through annotated getters. Its property names
 * are the same as in the administrative area entity, while code and name map to business_area_code
 * and business_area_name. Criteria on "code" and "name" therefore reach those columns. The parent
 * is a lazy many-to-one on parent_id, and the id comes from IdEntity.
 */
package com.biz.eisp.mdm.businessarea.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Business area; a tree through its parent area. Same table as the newer line (tm_business_area); its
 * enable_status column is numeric, the older codes (Globals.ZERO "009") are stored as their number.
 */
@Entity
@Table(name = "tm_business_area")
public class TmBusinessAreaEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String code;
	private String name;
	private String shortName;
	private String cityCode;
	private String zipCode;
	private String mergerShortName;
	private String remark;
	private String enableStatus;
	/**
	 * Set by the service on save: 1 for an area with no parent, or the parent's level plus one.
	 */
	private Integer areaLevel;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;
	/**
	 * The service recalculates this for the whole table after every save and delete.
	 */
	private Integer isLeaf;
	/**
	 * Parent area; null for a top area.
	 */
	private TmBusinessAreaEntity tmBusinessArea;

	/**
	 * Queries use the property name code, not the column name, as the service's filters and
	 * ordering on "code" do.
	 */
	@Column(name = "business_area_code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "business_area_name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "short_name")
	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	@Column(name = "city_code")
	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	@Column(name = "zip_code")
	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	@Column(name = "merger_short_name")
	public String getMergerShortName() {
		return mergerShortName;
	}

	public void setMergerShortName(String mergerShortName) {
		this.mergerShortName = mergerShortName;
	}

	@Column(name = "remark")
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Column(name = "enable_status")
	public String getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	@Column(name = "area_level")
	public Integer getAreaLevel() {
		return areaLevel;
	}

	public void setAreaLevel(Integer areaLevel) {
		this.areaLevel = areaLevel;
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

	@Column(name = "is_leaf")
	public Integer getIsLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(Integer isLeaf) {
		this.isLeaf = isLeaf;
	}

	/**
	 * Lazy: the parent row is loaded on first read, which needs the loading session to still be
	 * open.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parent_id")
	public TmBusinessAreaEntity getTmBusinessArea() {
		return tmBusinessArea;
	}

	public void setTmBusinessArea(TmBusinessAreaEntity tmBusinessArea) {
		this.tmBusinessArea = tmBusinessArea;
	}

	/** Import column names (TmBusinessAreaExcelVo): the name and code of the area. */
	public void setBusinessAreaName(String businessAreaName) {
		// This setter has no getter, so it is not mapped. It writes the name field, which is
		// stored in business_area_name.
		this.name = businessAreaName;
	}

	public void setBusinessAreaCode(String businessAreaCode) {
		// Writes the code field, which is stored in business_area_code.
		this.code = businessAreaCode;
	}
}
