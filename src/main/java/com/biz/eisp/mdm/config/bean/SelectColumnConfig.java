package com.biz.eisp.mdm.config.bean;

/**
 * One column of a dynamic query's select list: {@code alias.columnName as propertyName}.
 */
public class SelectColumnConfig {

	/** alias of the table the column belongs to ("t" for the main table) */
	private String alias;

	/**
	 * The column as configured in TM_MDM_TABLE_CONFIG; the default service never adds quoting or
	 * case changes to it.
	 */
	private String columnName;

	/** name the value is selected as: the VO property it fills */
	private String propertyName;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}
}
