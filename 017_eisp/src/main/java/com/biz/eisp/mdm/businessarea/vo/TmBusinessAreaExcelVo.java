/*
 * Holds one row of business-area data for spreadsheet import and export. Each field tagged @Excel
 * is a column with its header text, width and table name, and areaLevel and enableStatus also
 * carry dicCode values for dictionary-coded columns. The untagged id, parentId, tmBusinessArea and
 * tmBusinessAreas fields travel with the row but are not columns. TmBusinessAreaTransFormPo reads
 * id, name, code, parentId and parentName from it when building an entity.
 */
package com.biz.eisp.mdm.businessarea.vo;

import com.biz.eisp.base.exporter.annotation.Excel;
import com.biz.eisp.mdm.businessarea.entity.TmBusinessAreaEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**   
 * 行政区域表Vo
 */
public class TmBusinessAreaExcelVo implements Serializable {
	
	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/**主键id*/
	private String id;
	
	
	/**
	 * Required on import: an empty name rejects the row, and a name that validate reports as taken
	 * does too.
	 */
	@Excel(exportName = "区域名称",exportFieldWidth = 20, tableName = "tm_business_area")
	private String businessAreaName;
	
	/**
	 * Required on import and checked for duplicates the same way as the name.
	 */
	@Excel(exportName = "区域编码",exportFieldWidth = 20, tableName = "tm_business_area")
	private String businessAreaCode;
	
	  /**父亲节点*/
    private TmBusinessAreaEntity tmBusinessArea;
	
	/** 名称简写*/
	@Excel(exportName = "名称简写",exportFieldWidth = 20, tableName = "tm_business_area")
	private String shortName;
	
	/** 城市编码*/
	@Excel(exportName = "城市编码",exportFieldWidth = 20, tableName = "tm_business_area")
	private String cityCode;
	
	
	/**区域层级*/
	@Excel(exportName = "区域层级",exportFieldWidth = 20, dicCode = "area_level", tableName = "tm_business_area")
	private Integer areaLevel;
	
	/**
	 * Import looks the parent up by its code using this value, and this lookup wins over parentId
	 * when both are set.
	 */
	@Excel(exportName = "上级区域",exportFieldWidth = 20, tableName = "tm_business_area")
	private String parentName;
	
		 /**邮编*/
	@Excel(exportName = "邮编",exportFieldWidth = 20, tableName = "tm_business_area")
	 private String zipCode;
	 
	 /**区域简写合并*/
	@Excel(exportName = "区域简写合并",exportFieldWidth = 20, tableName = "tm_business_area")
	 private String mergerShortName;
	 
	 @Excel(exportName = "备注",exportFieldWidth = 20, tableName = "tm_business_area")
	 private String remark;
	 
	 @Excel(exportName = "创建时间",exportFieldWidth = 20, tableName = "tm_business_area")
		private Date createDate;	
		
		@Excel(exportName = "创建人",exportFieldWidth = 20, tableName = "tm_business_area")
		private String createName;
		
		@Excel(exportName = "修改时间",exportFieldWidth = 20, tableName = "tm_business_area")
		private Date updateDate;
		
		@Excel(exportName = "修改人",exportFieldWidth = 20, tableName = "tm_business_area")
		private String updateName;
		
		/**
		 * Exported through the enable_status dictionary, but on import the entity's status is
		 * always set to Globals.ZERO instead.
		 */
		@Excel(exportName = "状态", exportFieldWidth = 20, dicCode = "enable_status", tableName = "tm_business_area")
		private Integer enableStatus;

    private List<TmBusinessAreaEntity> tmBusinessAreas;
    /**
     * Not a column; on import it locates the parent by id, unless parentName is also set.
     */
    private String parentId;

    
    public String getBusinessAreaName() {
		return businessAreaName;
	}

	public void setBusinessAreaName(String businessAreaName) {
		this.businessAreaName = businessAreaName;
	}

	public TmBusinessAreaEntity getTmBusinessArea() {
        return tmBusinessArea;
    }

    public void setTmBusinessArea(TmBusinessAreaEntity tmBusinessArea) {
        this.tmBusinessArea = tmBusinessArea;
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

	public List<TmBusinessAreaEntity> getTmBusinessAreas() { return tmBusinessAreas; }

    public void setTmBusinessAreas(List<TmBusinessAreaEntity> tmBusinessAreas) { this.tmBusinessAreas = tmBusinessAreas; }

	/**
	 * On import, a non-empty id makes the transformer load and update that stored area instead of
	 * creating a new one.
	 */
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

	public String getBusinessAreaCode() {
		return businessAreaCode;
	}

	public void setBusinessAreaCode(String businessAreaCode) {
		this.businessAreaCode = businessAreaCode;
	}

	/**
	 * Holds a parent code on import rather than a display name, because the transformer matches it
	 * against the code property.
	 */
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
