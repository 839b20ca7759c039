/*
 * Holds one column's configuration record for a table as a mutable serializable bean: column
 * identity and type, join settings, list and query display, form layout and import/export options.
 * It has no logic: each getter returns its field as stored and each setter overwrites it without
 * checks, so every field stays null until set. Four fields are Integer (addShowMode,
 * updateShowMode, required, importOut) and the rest are String, so orders, widths and flags arrive
 * as text and callers must do any parsing.
 */
package com.biz.eisp.config;

import java.io.Serializable;

public class TmMdmTableConfigVo implements Serializable {
	
	/**
	 * Fixed at 1L, so Java serialization compares this constant instead of a computed class hash.
	 * Adding fields keeps previously written instances readable, while removing or retyping a
	 * field can make them fail to load.
	 */
	private static final long serialVersionUID = 1L;
	
	/**id*/
	private String id;
	/**表名*/
	private String tableName;
	
	/**字段名*/
	private String columnName;
	
	/**注释*/
	private String field;
	/**字段类型*/
	private String columnType;
	/**描述*/
	private String columnDesc;
	/**是否关联外键*/
	private String joinTable;
	/**连接方式*/
	private String joinType;
	/**连接on内容*/
	private String joinOn;
	
	/**关联的字段*/
	private String joinColumn;
	/**别名*/
	private String alias;
	
	/**查询排序字段*/
	private String columnOrder;
	/**字段属性*/
	private String fieldProperty;
	/**列表标题*/
	private String fieldName;
	/**表单排序*/
	private String formOrder;
	/**需要显示的字段*/
	private String showColumn;
	/**表单隐藏字段*/
	private String isHidden;
	/*表单长度*/
	private String fielWidth;
	/**查询状态*/
	private String queryStatus;
	/**查询方式*/
	private String queryMode;
	/**字典类型*/
	private String dictType;
	/**新增表单展示策略*/
	private Integer addShowMode;
	/**编辑表单标题*/
	private String formName;
	/**表单类型*/
	private String formType;
	/**表单提交地址*/
	private String formUrl;
	/**列表展示的格式设置*/
	private String dataType;
	/**表头错误提示时的设置*/
	private String errorMsg;
	/**表单字段默认值*/
	private String formExtend;
	/**编辑表单展示策略*/
	private Integer updateShowMode;
	/**必填*/
	private Integer required;
	/**表单的列表格式*/
	private String formFormat;
	/**导入导出*/
	private Integer importOut;
	/**数据导入格式校验之类*/
	private String format;
	/**数据导入输入提示*/
	private String inputMsg;
	/**
	 * Has no descriptive comment; like the other fields it is stored and returned unchanged
	 * through getImportField and setImportField.
	 */
	private String importField;
			
	
	
	/**
	 * Getters hand back the stored reference with no default, so reading a field that was never
	 * set gives null.
	 */
	public String getTableName() {
		return tableName;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getColumnDesc() {
		return columnDesc;
	}

	public String getColumnType() {
		return columnType;
	}

	public String getField() {
		return field;
	}

	public String getColumnOrder() {
		return columnOrder;
	}

	public String getQueryStatus() {
		return queryStatus;
	}

	public String getQueryMode() {
		return queryMode;
	}

	public String getFormType() {
		return formType;
	}

	/**
	 * required is a boxed Integer and can be null; comparing it with == against an int or unboxing
	 * it in a condition throws NullPointerException when unset, so check for null or use equals.
	 */
	public Integer getRequired() {
		return required;
	}

	public String getDictType() {
		return dictType;
	}

	public String getJoinTable() {
		return joinTable;
	}

	public String getJoinColumn() {
		return joinColumn;
	}

	public String getShowColumn() {
		return showColumn;
	}

	public String getDataType() {
		return dataType;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getFormFormat() {
		return formFormat;
	}

	public String getFormat() {
		return format;
	}

	/**
	 * importOut follows the same boxed Integer rule as required: guard against null before
	 * unboxing.
	 */
	public Integer getImportOut() {
		return importOut;
	}

	public String getJoinType() {
		return joinType;
	}

	/**
	 * joinTable, joinType, joinOn and joinColumn are independent fields; nothing here keeps them
	 * consistent, so setting one does not fill or clear the others.
	 */
	public String getJoinOn() {
		return joinOn;
	}

	public String getAlias() {
		return alias;
	}

	public String getFieldProperty() {
		return fieldProperty;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFormOrder() {
		return formOrder;
	}

	public String getIsHidden() {
		return isHidden;
	}

	public String getFormName() {
		return formName;
	}

	public String getFormUrl() {
		return formUrl;
	}

	public String getFormExtend() {
		return formExtend;
	}

	public String getInputMsg() {
		return inputMsg;
	}

	public String getImportField() {
		return importField;
	}

	/**
	 * Setters assign the argument directly with no trimming, validation or null check; calling one
	 * twice keeps only the last value.
	 */
	public void setJoinType(String joinType) {
		this.joinType = joinType;
	}

	public void setJoinOn(String joinOn) {
		this.joinOn = joinOn;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setFieldProperty(String fieldProperty) {
		this.fieldProperty = fieldProperty;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFormOrder(String formOrder) {
		this.formOrder = formOrder;
	}

	public void setIsHidden(String isHidden) {
		this.isHidden = isHidden;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public void setFormUrl(String formUrl) {
		this.formUrl = formUrl;
	}

	public void setFormExtend(String formExtend) {
		this.formExtend = formExtend;
	}

	public void setInputMsg(String inputMsg) {
		this.inputMsg = inputMsg;
	}

	public void setImportField(String importField) {
		this.importField = importField;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setColumnDesc(String columnDesc) {
		this.columnDesc = columnDesc;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}

	public void setField(String field) {
		this.field = field;
	}

	public void setColumnOrder(String columnOrder) {
		this.columnOrder = columnOrder;
	}

	public void setQueryStatus(String queryStatus) {
		this.queryStatus = queryStatus;
	}

	public void setQueryMode(String queryMode) {
		this.queryMode = queryMode;
	}

	public void setRequired(Integer required) {
		this.required = required;
	}

	public void setDictType(String dictType) {
		this.dictType = dictType;
	}

	public void setFormType(String formType) {
		this.formType = formType;
	}

	public void setJoinTable(String joinTable) {
		this.joinTable = joinTable;
	}

	public void setJoinColumn(String joinColumn) {
		this.joinColumn = joinColumn;
	}

	public void setShowColumn(String showColumn) {
		this.showColumn = showColumn;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setImportOut(Integer importOut) {
		this.importOut = importOut;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setFormFormat(String formFormat) {
		this.formFormat = formFormat;
	}

	/**
	 * The add-form and edit-form show modes are separate Integer fields, so one can be null while
	 * the other is set; unboxing either one while it is unset throws NullPointerException.
	 */
	public Integer getAddShowMode() {
		return addShowMode;
	}

	public Integer getUpdateShowMode() {
		return updateShowMode;
	}

	public void setAddShowMode(Integer addShowMode) {
		this.addShowMode = addShowMode;
	}

	public void setUpdateShowMode(Integer updateShowMode) {
		this.updateShowMode = updateShowMode;
	}

	/**
	 * Accessors follow the field spelling, so bean tools and serializers that derive names from
	 * getters see the property as fielWidth. Renaming only the field or only the methods would
	 * break that match.
	 */
	public String getFielWidth() {
		return fielWidth;
	}

	public void setFielWidth(String fielWidth) {
		this.fielWidth = fielWidth;
	}

}
