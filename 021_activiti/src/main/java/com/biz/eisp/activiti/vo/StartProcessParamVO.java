package com.biz.eisp.activiti.vo;

import java.io.Serializable;
import java.util.List;

public class StartProcessParamVO implements Serializable{

	private static final long serialVersionUID = -3243637468050937453L;
	private String formNo;
	private String currentUser;
	private String costType;
	private String formType;
	private String positionCode;//指定环节岗位
	private String formUrl;
	/**
	 * 流程标题，要是点审核时，表单标题跟流程标题不一致的话,该字段不为空
	 */
	private String title;
	private String smallType;//是否是大流程
	private List<String> parentFormNos; //首页消息跳转使用的父流程申请单号的list集合
	
	/**
	 * Builds a pipe-separated summary that skips null fields, so positions are not fixed: with
	 * formNo "F1", currentUser null and costType "A" the result starts "F1|A". The parent list
	 * part always appears, as "null" or "size-N" followed by each entry after a comma, e.g.
	 * "|parentList:size-2,P1,P2".
	 */
	public String printStr(){
		StringBuffer sb = new StringBuffer();
		// formNo is the only field appended without a leading pipe, so when it is null the result
		// may begin with "|".
		if(formNo!=null){
			sb.append(new StringBuffer(formNo));
		}
		if(currentUser!=null){
			sb.append(new StringBuffer("|").append(new StringBuffer(currentUser)));
		}
		if(costType!=null){
			sb.append(new StringBuffer("|").append(new StringBuffer(costType)));
		}
		if(formType!=null){
			sb.append(new StringBuffer("|").append(new StringBuffer(formType)));
		}
		if(positionCode!=null){
			sb.append(new StringBuffer("|").append(new StringBuffer(positionCode)));
		}
		if(formUrl!=null){
			sb.append(new StringBuffer("|").append(new StringBuffer(formUrl)));
		}
		if(title!=null){
			sb.append(new StringBuffer("|").append(new StringBuffer(title)));
		}
		if(smallType!=null){
			sb.append(new StringBuffer("|").append(new StringBuffer(smallType)));
		}
		sb.append(new StringBuffer("|parentList:"));
        if (parentFormNos == null) {
        	sb.append(new StringBuffer("null"));
		} else {
			int size = parentFormNos.size();
			sb.append(new StringBuffer("size-")).append(size+"");
			// An empty list prints just "size-0" with no trailing entries.
			if(size > 0 ){
				for (String str : parentFormNos) {
					sb.append(new StringBuffer(",")).append(str);
				}
			}
		}
		return sb.toString();
	}
	
	public String getFormNo() {
		return formNo;
	}
	public void setFormNo(String formNo) {
		this.formNo = formNo;
	}
	public String getCurrentUser() {
		return currentUser;
	}
	public void setCurrentUser(String currentUser) {
		this.currentUser = currentUser;
	}
	public String getCostType() {
		return costType;
	}
	public void setCostType(String costType) {
		this.costType = costType;
	}
	public String getFormType() {
		return formType;
	}
	public void setFormType(String formType) {
		this.formType = formType;
	}
	public String getPositionCode() {
		return positionCode;
	}
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	public String getFormUrl() {
		return formUrl;
	}
	public void setFormUrl(String formUrl) {
		this.formUrl = formUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public List<String> getParentFormNos() {
		return parentFormNos;
	}

	public void setParentFormNos(List<String> parentFormNos) {
		this.parentFormNos = parentFormNos;
	}

	public String getSmallType() {
		return smallType;
	}

	public void setSmallType(String smallType) {
		this.smallType = smallType;
	}
}
