/*
 * JSP tag describing one toolbar button of an enclosing data grid. The container sets attributes
 * through the setters, and at the end tag the button is registered with the nearest ancestor
 * DataGridTag. Before handing over, enTheParamsObj combines params and the two callback names into
 * a JavaScript literal string, paramsObj, which is passed along with the other settings.
 */
package com.biz.eisp.base.common.tag.tags;

import com.biz.eisp.base.common.util.StringUtil;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 功能：datagrid 中自定义上toolBar
 */
public class DataGridToolBarTag extends TagSupport {

	
	private static final long serialVersionUID = 1L;
	protected String url;
	protected String title;
	private String exp;//控制按钮显示表达式
	private String funname;
	private String icon;
	private String onclick;
	private String width;
	private String height;
	// 权限属性
	private String operationCode;
	private String paramsObj;
	private String params;
	/**
	 * Defaults to true, so width and height are requested unless the page turns this off.
	 */
	private boolean needWidOrHeight=true;
	
	private String callBackBefor;
	private String callBack;
	
	/**
	 * Defaults to true when the page does not set it.
	 */
	private Boolean detail = true;
	
	private String excelName;
	private String excelSheetName;//对应dataGrid中的属性一致，excelName控制导出文件的名称，excelSheetName控制Sheet的名称
	
	
	
	
	@Override
	public int doStartTag() throws JspTagException {
		return EVAL_PAGE;
	}

	@Override
	public int doEndTag() throws JspTagException {
		// The tag must sit inside a DataGridTag; with no such ancestor, parent is null and the
		// setToolbar call throws.
		Tag t = findAncestorWithClass(this, DataGridTag.class);
		DataGridTag parent = (DataGridTag) t;
		
		// paramsObj is rebuilt on every end tag, so a reused tag instance never carries an earlier
		// value.
		this.enTheParamsObj();
		
		// id is the standard tag id attribute inherited from TagSupport.
		parent.setToolbar(url, title, icon, exp, onclick, funname, operationCode, width, height,id,params,needWidOrHeight,paramsObj,detail,excelName,excelSheetName);
		return Tag.EVAL_PAGE;
	}
	
	public void setFunname(String funname) {
		this.funname = funname;
	}

	public void setExp(String exp) {
		this.exp = exp;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public void setNeedWidOrHeight(boolean needWidOrHeight) {
		this.needWidOrHeight = needWidOrHeight;
	}

	public void setCallBackBefor(String callBackBefor) {
		this.callBackBefor = callBackBefor;
	}

	public void setCallBack(String callBack) {
		this.callBack = callBack;
	}
	
	
	public Boolean getDetail() {
		return detail;
	}

	public void setDetail(Boolean detail) {
		this.detail = detail;
	}

	
	
	
	public String getExcelName() {
		return excelName;
	}

	public void setExcelName(String excelName) {
		this.excelName = excelName;
	}

	public String getExcelSheetName() {
		return excelSheetName;
	}

	public void setExcelSheetName(String excelSheetName) {
		this.excelSheetName = excelSheetName;
	}

	/**
	 * Example: params=a and callBack=cb give {params:'a',callBack:cb}, with callback names left
	 * unquoted as JavaScript identifiers. With neither callback set, the result is just 'a', or
	 * null when params is empty.
	 */
	public void enTheParamsObj() {
		paramsObj="";
		if(StringUtil.isNotEmpty(callBack)||StringUtil.isNotEmpty(callBackBefor)) {
			String str = "#data";
			paramsObj = "{"+str+"}";
			StringBuffer buffer = new StringBuffer();
			this.checkAndEnTheBuffer(buffer, "params",this.returnTheJsParamsStr(params));
			this.checkAndEnTheBuffer(buffer, "callBackBefor", callBackBefor);
			this.checkAndEnTheBuffer(buffer, "callBack", callBack);
			// The placeholder is replaced by the joined pairs; if every value is empty this leaves
			// {}.
			paramsObj = paramsObj.replace(str, buffer.toString());
		}else {
			paramsObj = this.returnTheJsParamsStr(params);
		}
	}
	
	/**
	 * Writes key:val only for non-empty values, putting a comma before each pair except the first.
	 */
	private void checkAndEnTheBuffer(StringBuffer buffer,String objKey,String val) {
		if(StringUtil.isNotEmpty(val)) {
			if(buffer.length()>0) {
				buffer.append(",");
			}
			buffer.append(objKey);
			buffer.append(":");
			buffer.append(val);
		}
	}
	
	/**
	 * Wraps the text in single quotes as a JavaScript string literal; empty input returns null,
	 * which checkAndEnTheBuffer then skips.
	 */
	private String returnTheJsParamsStr(String str) {
		if(StringUtil.isNotEmpty(str)) {
			return "'"+str+"'";
		}
		return null;
	}
	
}
