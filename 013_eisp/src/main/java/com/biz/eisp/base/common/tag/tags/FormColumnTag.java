/*
 * A JSP custom tag that gathers its attribute values into a FormColumn bean and hands it to the
 * nearest enclosing FormListTag. doStartTag resets the list of nested form tags so each use starts
 * empty. doEndTag then copies every field, including that list, into a new FormColumn.
 */
package com.biz.eisp.base.common.tag.tags;

import com.biz.eisp.base.common.tag.bean.FormColumn;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import lombok.Data;

@Data
public class FormColumnTag extends TagSupport{
	private String formClass="form";
	private String field;
	private String extendField="endDate";
	private String extendFieldVal;
	private String labelName;
	private boolean required;
	private String dataType;
	private String optionType;
	private String defaultVal;
	private String typeGroupCode;
	private String checktip;
	private String ajaxurl;
	private Integer columnOrder;
	private boolean hidden; // 是否隐藏列
	private String showModel;
	private Integer lineNum;
	private String onclick;
	private String onClean;
	
	protected String hiddenId;
	protected String rows;
	protected String cols;
	private String style;
	private String maxDate;
	private String minDate;
	private Boolean readOnly;
	/**
	 * When the page omits dateFormat, the column gets the yyyy-MM-dd pattern.
	 */
	private String dateFormat="yyyy-MM-dd";
	
	private String keyopInput;
	private String placeholder;
	
	private List<FormTags> formTags =  new ArrayList<FormTags>();;
	
	@Override
	public int doStartTag() throws JspTagException {
		// A fresh list on each start keeps a reused tag handler from carrying nested tags over
		// from an earlier use.
		formTags = new ArrayList<FormTags>();
		return Tag.EVAL_PAGE;
	}

	@Override
	public int doEndTag() throws JspException {
		// The lookup yields null when there is no enclosing FormListTag, and parent.setColumn
		// would then throw, so this tag must be nested inside one.
		FormListTag parent = (FormListTag) TagSupport
				.findAncestorWithClass(this, FormListTag.class);

		FormColumn column  = new FormColumn();
		column.setStyle(style);
		column.setLabelName(labelName); 
		column.setFormClass(formClass);
		column.setOptionType(optionType);
		column.setAjaxurl(ajaxurl);
		column.setChecktip(checktip);
		column.setColumnOrder(columnOrder);
		column.setDataType(dataType);
		column.setDefaultVal(defaultVal);
		column.setRequired(required);
		column.setTypeGroupCode(typeGroupCode);
		column.setHidden(hidden);
		column.setShowModel(showModel);
		column.setField(field);
		column.setLineNum(lineNum);
		column.setOnclick(onclick);
		column.setOnClean(onClean);
		column.setHiddenId(hiddenId);
		column.setRows(rows);
		column.setCols(cols);
		column.setReadOnly(readOnly);
		column.setFormTags(formTags);
		column.setExtendField(extendField);
		column.setExtendFieldVal(extendFieldVal);
		column.setMaxDate(maxDate);
		column.setMinDate(minDate);
		column.setDateFormat(dateFormat);
		column.setKeyopInput(keyopInput);
		column.setPlaceholder(placeholder);
		
		// The column reaches the parent only after the body has run and all values are copied.
		parent.setColumn(column);
		return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
	}
}
