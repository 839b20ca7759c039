/*
 * Holds one administrative area row for Excel import and export. Fields marked with the Excel
 * annotation become columns headed by their exportName, each twenty wide and tied to the
 * tm_administrative_area table. The id, the parent id and the entity references stay on the object
 * but do not become columns. Two integer columns, area level and status, carry a dictionary code,
 * which ties their numeric values to a dictionary instead of leaving them as plain text. All other
 * members are plain getters and setters with no checks, so nulls pass through unchanged.
 */
package com.biz.eisp.mdm.administrativearea.vo;

import com.biz.eisp.base.exporter.annotation.Excel;
import com.biz.eisp.mdm.administrativearea.entity.TmAdministrativeAreaEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 行政区域excel导入导出实体
 */
public class TmAdministrativeAreaExcelVo  implements Serializable{
	/**
	 * Fixed serialization version, needed because the class implements Serializable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Record key with no Excel annotation, so it is not one of the spreadsheet columns.
	 */
	private String id;
	@Excel(exportName = "区域名称", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private String administrativeAreaName;
	@Excel(exportName = "区域编码", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private String administrativeAreaCode;
	/**
	 * Linked entity kept beside the flat columns; with no Excel annotation it is left out of the
	 * sheet.
	 */
	private TmAdministrativeAreaEntity tmAdministrativeArea;
	@Excel(exportName = "名称简写", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private String shortName;
	@Excel(exportName = "城市编码", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private String cityCode;
	/**
	 * Stored as an integer; the area_level dicCode names the dictionary its values belong to.
	 */
	@Excel(exportName = "区域层级", exportFieldWidth = 20,dicCode = "area_level", tableName = "tm_administrative_area")
	private Integer areaLevel;
	
	/**
	 * Only the parent's name is a column; the matching parentId below has no annotation and stays
	 * out of the sheet.
	 */
	@Excel(exportName = "上级区域", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private String parentName;
	@Excel(exportName = "邮编", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private String zipCode;
	@Excel(exportName = "区域简写合并", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private String mergerShortName;
	@Excel(exportName = "备注", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private String remark;
	/**
	 * The annotation sets no date format, so the look of this column depends on the exporter.
	 */
	@Excel(exportName = "创建时间", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private Date createDate;
	@Excel(exportName = "创建人", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private String createName;
	@Excel(exportName = "修改时间", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private Date updateDate;
	@Excel(exportName = "修改人", exportFieldWidth = 20, tableName = "tm_administrative_area")
	private String updateName;
	/**
	 * Integer status tied to the enable_status dictionary, in the same way areaLevel is tied to
	 * area_level.
	 */
	@Excel(exportName = "状态", exportFieldWidth = 20, dicCode = "enable_status", tableName = "tm_administrative_area")
	private Integer enableStatus;

	/**
	 * List of entities with no Excel annotation, so it is never written as a column.
	 */
	private List<TmAdministrativeAreaEntity> tmAdministrativeAreas;
	
	private String parentId;

	
	public String getAdministrativeAreaName() {
		return administrativeAreaName;
	}

	public void setAdministrativeAreaName(String administrativeAreaName) {
		this.administrativeAreaName = administrativeAreaName;
	}

	public TmAdministrativeAreaEntity getTmAdministrativeArea() {
		return tmAdministrativeArea;
	}

	/**
	 * Stores the reference as given, with no check for null.
	 */
	public void setTmAdministrativeArea(
			TmAdministrativeAreaEntity tmAdministrativeArea) {
		this.tmAdministrativeArea = tmAdministrativeArea;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public Integer getAreaLevel() {
		return areaLevel;
	}

	public void setAreaLevel(Integer areaLevel) {
		this.areaLevel = areaLevel;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getMergerShortName() {
		return mergerShortName;
	}

	public void setMergerShortName(String mergerShortName) {
		this.mergerShortName = mergerShortName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	public List<TmAdministrativeAreaEntity> getTmAdministrativeAreas() {
		return tmAdministrativeAreas;
	}

	public void setTmAdministrativeAreas(
			List<TmAdministrativeAreaEntity> tmAdministrativeAreas) {
		this.tmAdministrativeAreas = tmAdministrativeAreas;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getAdministrativeAreaCode() {
		return administrativeAreaCode;
	}

	public void setAdministrativeAreaCode(String administrativeAreaCode) {
		this.administrativeAreaCode = administrativeAreaCode;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public Integer getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
	}
}
