package com.biz.eisp.base.common.tag.params;

import com.biz.eisp.dict.vo.KnlDictDataVo;

import java.util.List;

/**
 * formMdm标签实体类
 * 
 *
 */
public class FormMdmParams {
	/**
	 * Defaults to the "form" style class until a caller overrides it.
	 */
	private String formClass ="form";
	/**
	 * Defaults to the Validform_label class; the other fields start as null.
	 */
	private String labelClass="Validform_label";
	private String labelName;//label名称
	private String contentName;//内容名称
	private String contentId;//内容ID
	private String contentClass;//内容样式
	/**
	 * Names the parameter whose value is read to fill the content.
	 */
	private String objvalue;//参数名称 ，用来获取参数值
	/**
	 * Options offered by the tag; stays null until set, so readers must handle null.
	 */
	private List<KnlDictDataVo> tlist;//参数列表
	/**
	 * Boxed Integer flags, so null means unset and is distinct from 0.
	 */
	private Integer showStatus;//是否显示l单位
	private Integer required;//是否必填
	private String formType;//表单類型
	/**
	 * Used only when options are loaded asynchronously.
	 */
	private String url;//异步调用地址
	private String dataType;//验证类型
	private String format;//显示样式
	private String errorMsg;//错误提示
	private Integer showMode;//显示模式
	private String formExtend;//拓展字段
	private String inputMsg;//提示信息
	/**
	 * @return the showMode
	 */
	public Integer getShowMode() {
		return showMode;
	}
	/**
	 * @param showMode the showMode to set
	 */
	public void setShowMode(Integer showMode) {
		this.showMode = showMode;
	}
	/**
	 * @return the inputMsg
	 */
	public String getInputMsg() {
		return inputMsg;
	}
	/**
	 * @param inputMsg the inputMsg to set
	 */
	public void setInputMsg(String inputMsg) {
		this.inputMsg = inputMsg;
	}
	/**
	 * @return the formExtend
	 */
	public String getFormExtend() {
		return formExtend;
	}
	/**
	 * @param formExtend the formExtend to set
	 */
	public void setFormExtend(String formExtend) {
		this.formExtend = formExtend;
	}
	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}
	/**
	 * @param errorMsg the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	/**
	 * @return the format
	 */
	public String getFormat() {
		return format;
	}
	/**
	 * @param format the format to set
	 */
	public void setFormat(String format) {
		this.format = format;
	}
	/**
	 * @return the dataType
	 */
	public String getDataType() {
		return dataType;
	}
	/**
	 * @param dataType the dataType to set
	 */
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}
	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * @return the formType
	 */
	public String getFormType() {
		return formType;
	}
	/**
	 * @param formType the formType to set
	 */
	public void setFormType(String formType) {
		this.formType = formType;
	}

	/**
	 * @return the formClass
	 */
	public String getFormClass() {
		return formClass;
	}
	/**
	 * @param formClass the formClass to set
	 */
	public void setFormClass(String formClass) {
		this.formClass = formClass;
	}
	/**
	 * @return the labelClass
	 */
	public String getLabelClass() {
		return labelClass;
	}
	/**
	 * @param labelClass the labelClass to set
	 */
	public void setLabelClass(String labelClass) {
		this.labelClass = labelClass;
	}
	/**
	 * @return the labelName
	 */
	public String getLabelName() {
		return labelName;
	}
	/**
	 * @param labelName the labelName to set
	 */
	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}
	/**
	 * @return the contentName
	 */
	public String getContentName() {
		return contentName;
	}
	/**
	 * @param contentName the contentName to set
	 */
	public void setContentName(String contentName) {
		this.contentName = contentName;
	}
	/**
	 * @return the contentId
	 */
	public String getContentId() {
		return contentId;
	}
	/**
	 * @param contentId the contentId to set
	 */
	public void setContentId(String contentId) {
		this.contentId = contentId;
	}
	/**
	 * @return the contentClass
	 */
	public String getContentClass() {
		return contentClass;
	}
	/**
	 * @param contentClass the contentClass to set
	 */
	public void setContentClass(String contentClass) {
		this.contentClass = contentClass;
	}
	/**
	 * @return the objvalue
	 */
	public String getObjvalue() {
		return objvalue;
	}
	/**
	 * @param objvalue the objvalue to set
	 */
	public void setObjvalue(String objvalue) {
		this.objvalue = objvalue;
	}
	/**
	 * @return the tlist
	 */
	public List<KnlDictDataVo> getTlist() {
		return tlist;
	}
	/**
	 * @param tlist the tlist to set
	 */
	public void setTlist(List<KnlDictDataVo> tlist) {
		// The list is stored as given, not copied, so later changes by the caller show up here.
		this.tlist = tlist;
	}
	/**
	 * @return the showStatus
	 */
	public Integer getShowStatus() {
		return showStatus;
	}
	/**
	 * @param showStatus the showStatus to set
	 */
	public void setShowStatus(Integer showStatus) {
		this.showStatus = showStatus;
	}
	/**
	 * @return the required
	 */
	public Integer getRequired() {
		// An Integer flag rather than a boolean; the dictionary defaults use 1 for required and 0
		// for optional.
		return required;
	}
	/**
	 * @param required the required to set
	 */
	public void setRequired(Integer required) {
		this.required = required;
	}
	
	
}
