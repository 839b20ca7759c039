/*
 * Mutable parameter holder for a data grid: Lombok generates getters, setters, equals, hashCode
 * and toString for every field, and the class itself has no logic. Display and behaviour switches
 * are kept as strings such as "true", "false" or "asc" rather than booleans. Columns, URLs and
 * per-column values are collected in lists.
 */
package com.biz.eisp.base.common.tag.params;

import com.biz.eisp.base.common.tag.bean.ColumnValue;
import com.biz.eisp.base.common.tag.bean.DataGridColumn;
import com.biz.eisp.base.common.tag.bean.DataGridUrl;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class DataGridParams {
	// 要查询的字段
	protected String fields = "";
	// 要查询的字段
	protected String searchFields = "";
	/** 表格名称 **/
	protected String name;
	/** 表格标题 **/
	protected String title;
	protected String idField = "id";
	protected String treegrid = "false";

	/**
	 * These five list fields start as empty ArrayLists, so callers can add to them without a null
	 * check; multiMeterColumnList below has no initializer and stays null until set.
	 */
	protected List<DataGridUrl> urlList = new ArrayList<DataGridUrl>();

	protected List<DataGridUrl> toolBarList = new ArrayList<DataGridUrl>();

	protected List<DataGridColumn> columnList = new ArrayList<DataGridColumn>();

	protected List<ColumnValue> columnValueList = new ArrayList<ColumnValue>();

	protected List<ColumnValue> columnStyleList = new ArrayList<ColumnValue>();

	protected List<DataGridColumn> multiMeterColumnList;

	/**
	 * Public, so it can be read and written directly as well as through the accessors; it is null
	 * until assigned.
	 */
	public Map<String, Object> map;

	private String reqChar = "?";
	private String actionUrl;
	/**
	 * Both counters are ints with no initializer, so they start at 0.
	 */
	public int allCount;
	public int curPageNo;
	/** 每页记录数 **/
	public int pageSize = 10;
	// 分页范围
	private String pageList;
	// 是否分页
	public String pagination = "true";

	/** 宽度 **/
	private String width;
	/** 高度 **/
	private String height;

	/** 是否显示多选 **/
	private String checkbox = "false";

	private String showPageList = "false";

	// 当dataGrid树形时,是否展开首节点.
	private String openFirstNode = "false";

	private String fit = "true";

	private String fitColumns = "true";

	private String sortName;

	private String sortOrder = "asc";

	// 是否显示刷新按钮
	private String showRefresh = "true";

	private String showText = "true";
	private String style = "easyui";

	private String onLoadSuccess;

	private String onClick;
	private String onDblClick;

	// 查询条件模式
	private String queryMode = "single";

	private String entityName;

	private String rowStyler;
	// 扩展参数
	private String extendParams;
	private String autoLoadData = "true";

	private String singleSelect = "true";

	/**
	 * The only boolean flag here; it defaults to false.
	 */
	private boolean specialSearch = false;

	private String methedTarget;

	private String controllerTarget;

	private String tagConf;

}
