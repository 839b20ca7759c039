/*
 * JPA entity for table tm_mdm_table_config: one row per column of a master-data table, telling the
 * dynamic services how to query, list, edit and import that column. tableName and columnName name
 * the database column. fieldProperty, or field when that is empty, is the VO property that the
 * query selects into and that the grid and form bind to. queryStatus, showStatus and importStatus
 * are yes/no flags read through DynamicConfigSupport.isYes. columnOrder and formOrder give the
 * grid order and the form order. The mappings sit on the getters.
 */
package com.biz.eisp.mdm.config.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Column config of a master-data table: query, grid, form and import settings per field.
 */
@Entity
@Table(name = "tm_mdm_table_config")
public class TmMdmTableConfigEntity extends IdEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 表名 */
	private String tableName;
	/** 字段列名 */
	private String columnName;
	/** 字段属性名 */
	private String field;
	/** 查询对象属性名 */
	private String fieldProperty;
	/** 字段描述 */
	private String fieldDesc;
	/** 字段类型 */
	private String fieldType;
	/** 字典编码 */
	private String dictCode;
	/** 是否查询条件（1是） */
	private String queryStatus;
	/** 是否列表显示 */
	private String showStatus;
	/** 是否导入列 */
	private String importStatus;
	/** 列表排序 */
	private Integer columnOrder;
	/** 表单排序 */
	private Integer formOrder;
	/** 创建人 */
	private String createName;
	/** 创建时间 */
	private Date createDate;
	/** 更新人 */
	private String updateName;
	/** 更新时间 */
	private Date updateDate;

	/**
	 * TmTableConfigServiceImpl matches this value without regard to case, and it stores the rows
	 * it generates in upper case.
	 */
	@Column(name = "table_name")
	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	@Column(name = "column_name")
	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/**
	 * The import service uses this first whenever it is not null. The other default services use
	 * it only when fieldProperty is empty.
	 */
	@Column(name = "field")
	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	/**
	 * Takes precedence over field for the select list, the conditions, the grid and the form. For
	 * example, fieldProperty "areaName" with field "name" selects into areaName.
	 */
	@Column(name = "field_property")
	public String getFieldProperty() {
		return fieldProperty;
	}

	public void setFieldProperty(String fieldProperty) {
		this.fieldProperty = fieldProperty;
	}

	@Column(name = "field_desc")
	public String getFieldDesc() {
		return fieldDesc;
	}

	public void setFieldDesc(String fieldDesc) {
		this.fieldDesc = fieldDesc;
	}

	/**
	 * saveTableConfig fills this with the database data type. The form service shows a date input
	 * when the value contains "date" in any case, such as "datetime".
	 */
	@Column(name = "field_type")
	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	/**
	 * When set, a query condition matches the value exactly instead of with LIKE, and the form
	 * shows a select of the dictionary's entries.
	 */
	@Column(name = "dict_code")
	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	/**
	 * Only rows whose flag is yes add a WHERE condition; any other value, including null, leaves
	 * the column out of the filter.
	 */
	@Column(name = "query_status")
	public String getQueryStatus() {
		return queryStatus;
	}

	public void setQueryStatus(String queryStatus) {
		this.queryStatus = queryStatus;
	}

	@Column(name = "show_status")
	public String getShowStatus() {
		return showStatus;
	}

	public void setShowStatus(String showStatus) {
		this.showStatus = showStatus;
	}

	@Column(name = "import_status")
	public String getImportStatus() {
		return importStatus;
	}

	public void setImportStatus(String importStatus) {
		this.importStatus = importStatus;
	}

	/**
	 * The service caches only lists that are ordered by this column. When it generates a row, it
	 * sets both orders to the column's ordinal position.
	 */
	@Column(name = "column_order")
	public Integer getColumnOrder() {
		return columnOrder;
	}

	public void setColumnOrder(Integer columnOrder) {
		this.columnOrder = columnOrder;
	}

	@Column(name = "form_order")
	public Integer getFormOrder() {
		return formOrder;
	}

	public void setFormOrder(Integer formOrder) {
		this.formOrder = formOrder;
	}

	@Column(name = "create_name")
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "update_name")
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
