package com.biz.eisp.base.common.tag.tags;

import com.biz.eisp.base.common.tag.params.DataGridParams;
import com.biz.eisp.base.utils.FreemarkerParseUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * 功能：datagrid 表格标签. Holds the grid settings, collects the tool bar buttons of its nested
 * DataGridToolBarTag and renders the grid through DataGrid.ftl (after the DataGridTagExtend beans
 * have seen the template data).
 */
@Getter
@Setter
public class DataGridTag extends TagSupport {

	private static final long serialVersionUID = 1L;

	/**
	 * Classpath location of the template that end() renders.
	 */
	private static final String TEMPLATE = "com/biz/eisp/base/common/tag/ftl/DataGrid.ftl";

	/** 表格名称(页面元素id) */
	private String name;
	/** 表格标题 */
	private String title;
	/** 数据地址 */
	private String actionUrl;
	/**
	 * The flags are strings because they reach the template as written in the tag.
	 */
	private String idField = "id";
	private String fit = "true";
	private String fitColumns = "true";
	private String pagination = "true";
	private int pageSize = 10;
	private String checkbox = "false";
	private String singleSelect = "true";
	private String sortName;
	private String sortOrder = "asc";
	private String onLoadSuccess;
	private String onClick;
	private String onDblClick;
	private String width;
	private String height;
	/** 表格配置id */
	private String tagConf;

	/** 工具栏按钮, in the order of the nested tags */
	private List<ToolBar> toolBarList = new ArrayList<ToolBar>();

	@Override
	public int doStartTag() throws JspTagException {
		// tag handlers may be pooled: the buttons of an earlier use are dropped
		toolBarList = new ArrayList<ToolBar>();
		// EVAL_BODY_INCLUDE runs the nested DataGridToolBarTag tags, so their setToolbar calls
		// finish before doEndTag renders.
		return EVAL_BODY_INCLUDE;
	}

	@Override
	public int doEndTag() throws JspTagException {
		try {
			JspWriter out = this.pageContext.getOut();
			// Rendering waits for the end tag so that every nested button is already in
			// toolBarList.
			out.print(end());
			out.flush();
		} catch (IOException e) {
			// A write failure is wrapped so that the JSP sees a tag exception.
			throw new JspTagException(e);
		}
		// EVAL_PAGE lets the rest of the page render.
		return Tag.EVAL_PAGE;
	}

	/**
	 * Adds one tool bar button (called by DataGridToolBarTag).
	 */
	public void setToolbar(String url, String title, String icon, String exp, String onclick, String funname,
			String operationCode, String width, String height, String id, String params, boolean needWidOrHeight,
			String paramsObj, Boolean detail, String excelName, String excelSheetName) {
		ToolBar toolBar = new ToolBar();
		toolBar.setUrl(url);
		toolBar.setTitle(title);
		toolBar.setIcon(icon);
		toolBar.setExp(exp);
		toolBar.setOnclick(onclick);
		toolBar.setFunname(funname);
		toolBar.setOperationCode(operationCode);
		// Sizes are kept only when needWidOrHeight is set; otherwise the button has null width and
		// height.
		toolBar.setWidth(needWidOrHeight ? width : null);
		toolBar.setHeight(needWidOrHeight ? height : null);
		toolBar.setId(id);
		toolBar.setParams(params);
		toolBar.setNeedWidOrHeight(needWidOrHeight);
		toolBar.setParamsObj(paramsObj);
		// A missing detail flag counts as true.
		toolBar.setDetail(detail == null || detail);
		toolBar.setExcelName(excelName);
		toolBar.setExcelSheetName(excelSheetName);
		// Buttons keep the order of their tags.
		toolBarList.add(toolBar);
	}

	/**
	 * The grid settings as DataGridParams, the tool bar and the grid name, rendered through
	 * DataGrid.ftl.
	 */
	public String end() {
		DataGridParams params = new DataGridParams();
		params.setName(name);
		params.setTitle(title);
		params.setActionUrl(actionUrl);
		params.setIdField(idField);
		params.setFit(fit);
		params.setFitColumns(fitColumns);
		params.setPagination(pagination);
		params.setPageSize(pageSize);
		params.setCheckbox(checkbox);
		params.setSingleSelect(singleSelect);
		params.setSortName(sortName);
		params.setSortOrder(sortOrder);
		params.setOnLoadSuccess(onLoadSuccess);
		params.setOnClick(onClick);
		params.setOnDblClick(onDblClick);
		params.setWidth(width);
		params.setHeight(height);
		params.setTagConf(tagConf);
		// Every DataGridTagExtend bean sees this map and may change it before the template reads
		// "params" and "toolBarList".
		Map<String, Object> map = new HashMap<String, Object>(4);
		map.put("params", params);
		map.put("toolBarList", toolBarList);
		// The beans are looked up on every render, so a new extension bean needs no change here.
		for (DataGridTagExtend extend : SpringApplicationContextUtil.getApplicationContext()
				.getBeansOfType(DataGridTagExtend.class).values()) {
			extend.beforeFtl(map);
		}
		return new FreemarkerParseUtils().parseTemplate(TEMPLATE, map);
	}

	/**
	 * One tool bar button as DataGridToolBarTag hands it over.
	 */
	@Data
	public static class ToolBar {
		private String url;
		private String title;
		private String icon;
		/** 控制按钮显示表达式 */
		private String exp;
		private String onclick;
		private String funname;
		/** 权限编码 */
		private String operationCode;
		private String width;
		private String height;
		private String id;
		private String params;
		private boolean needWidOrHeight;
		/** JS argument built from params and the callbacks */
		private String paramsObj;
		private boolean detail;
		private String excelName;
		private String excelSheetName;
	}
}
