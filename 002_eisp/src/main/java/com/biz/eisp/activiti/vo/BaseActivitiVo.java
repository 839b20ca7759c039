/*
 * Carries the data for one workflow request as a plain mutable bean. It holds a process key, the
 * business object's id and number, a class name, a title and detail, a map of variables, two
 * attachment lists and a business url. No field is validated or given a default, so each stays
 * null until its setter runs. Equality, hashing and toString take in all ten fields, including the
 * contents of the map and the lists.
 */
package com.biz.eisp.activiti.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BaseActivitiVo implements Serializable {

    private String processKey;
    private String businessObjId;
    private String businessObjNum;
    private String className;
    private String processTitle;
    private String processDetail;
    /**
     * Held by reference: setVariables stores the caller's map and getVariables returns that same
     * map. Changes made through either side show up in this object, and in its hashCode.
     */
    private Map<String, Object> variables;
    /**
     * attachmentList holds plain strings and attachmentVos holds AttachmentVo items. The two lists
     * are set separately, and nothing here keeps them in step.
     */
    private List<String> attachmentList;
    private List<AttachmentVo> attachmentVos;
    private String businessUrl;
    
	public String getProcessKey() {
		return processKey;
	}
	public String getBusinessObjId() {
		return businessObjId;
	}
	public String getBusinessObjNum() {
		return businessObjNum;
	}
	public String getClassName() {
		return className;
	}
	public String getProcessTitle() {
		return processTitle;
	}
	public String getProcessDetail() {
		return processDetail;
	}
	public Map<String, Object> getVariables() {
		return variables;
	}
	public List<String> getAttachmentList() {
		return attachmentList;
	}
	public List<AttachmentVo> getAttachmentVos() {
		return attachmentVos;
	}
	public String getBusinessUrl() {
		return businessUrl;
	}
	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}
	public void setBusinessObjId(String businessObjId) {
		this.businessObjId = businessObjId;
	}
	public void setBusinessObjNum(String businessObjNum) {
		this.businessObjNum = businessObjNum;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public void setProcessTitle(String processTitle) {
		this.processTitle = processTitle;
	}
	public void setProcessDetail(String processDetail) {
		this.processDetail = processDetail;
	}
	/**
	 * The map is assigned without copying, and passing null simply leaves variables null.
	 */
	public void setVariables(Map<String, Object> variables) {
		this.variables = variables;
	}
	public void setAttachmentList(List<String> attachmentList) {
		this.attachmentList = attachmentList;
	}
	public void setAttachmentVos(List<AttachmentVo> attachmentVos) {
		this.attachmentVos = attachmentVos;
	}
	public void setBusinessUrl(String businessUrl) {
		this.businessUrl = businessUrl;
	}
	/**
	 * Compares all ten fields in declaration order and returns false at the first mismatch. A null
	 * field equals only a null field.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof BaseActivitiVo)) return false;
		BaseActivitiVo other = (BaseActivitiVo) o;
		// Asks the other object whether it accepts this one. A subclass that narrows canEqual is
		// then not equal to a plain BaseActivitiVo, whichever side calls equals.
		if (!other.canEqual(this)) return false;
		Object this$processKey = this.getProcessKey(), other$processKey = other.getProcessKey();
		if (this$processKey == null ? other$processKey != null : !this$processKey.equals(other$processKey)) return false;
		Object this$businessObjId = this.getBusinessObjId(), other$businessObjId = other.getBusinessObjId();
		if (this$businessObjId == null ? other$businessObjId != null : !this$businessObjId.equals(other$businessObjId))
			return false;
		Object this$businessObjNum = this.getBusinessObjNum(), other$businessObjNum = other.getBusinessObjNum();
		if (this$businessObjNum == null ? other$businessObjNum != null : !this$businessObjNum.equals(other$businessObjNum))
			return false;
		Object this$className = this.getClassName(), other$className = other.getClassName();
		if (this$className == null ? other$className != null : !this$className.equals(other$className)) return false;
		Object this$processTitle = this.getProcessTitle(), other$processTitle = other.getProcessTitle();
		if (this$processTitle == null ? other$processTitle != null : !this$processTitle.equals(other$processTitle))
			return false;
		Object this$processDetail = this.getProcessDetail(), other$processDetail = other.getProcessDetail();
		if (this$processDetail == null ? other$processDetail != null : !this$processDetail.equals(other$processDetail))
			return false;
		Object this$variables = this.getVariables(), other$variables = other.getVariables();
		// Map equality ignores insertion order but needs the same keys mapped to equal values.
		if (this$variables == null ? other$variables != null : !this$variables.equals(other$variables)) return false;
		Object this$attachmentList = this.getAttachmentList(), other$attachmentList = other.getAttachmentList();
		// List equality depends on order, so the same attachments in a different order make two
		// objects unequal. AttachmentVo items are compared through that type's own equals.
		if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
			return false;
		Object this$attachmentVos = this.getAttachmentVos(), other$attachmentVos = other.getAttachmentVos();
		if (this$attachmentVos == null ? other$attachmentVos != null : !this$attachmentVos.equals(other$attachmentVos))
			return false;
		Object this$businessUrl = this.getBusinessUrl(), other$businessUrl = other.getBusinessUrl();
		if (this$businessUrl == null ? other$businessUrl != null : !this$businessUrl.equals(other$businessUrl))
			return false;
		return true;
	}
	protected boolean canEqual(Object other) {
		return other instanceof BaseActivitiVo;
	}
	/**
	 * Uses the same scheme as ActivitiCallBackVo, over the ten fields that equals checks: multiply
	 * by 59, add each hash, and use 43 for null. With ten rounds, int overflow is routine and
	 * simply wraps. Because the map and lists are hashed by content, changing them after the
	 * object goes into a hash set or becomes a map key leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $processKey = this.getProcessKey();
		result = result * PRIME + ($processKey == null ? 43 : $processKey.hashCode());
		Object $businessObjId = this.getBusinessObjId();
		result = result * PRIME + ($businessObjId == null ? 43 : $businessObjId.hashCode());
		Object $businessObjNum = this.getBusinessObjNum();
		result = result * PRIME + ($businessObjNum == null ? 43 : $businessObjNum.hashCode());
		Object $className = this.getClassName();
		result = result * PRIME + ($className == null ? 43 : $className.hashCode());
		Object $processTitle = this.getProcessTitle();
		result = result * PRIME + ($processTitle == null ? 43 : $processTitle.hashCode());
		Object $processDetail = this.getProcessDetail();
		result = result * PRIME + ($processDetail == null ? 43 : $processDetail.hashCode());
		Object $variables = this.getVariables();
		result = result * PRIME + ($variables == null ? 43 : $variables.hashCode());
		Object $attachmentList = this.getAttachmentList();
		result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
		Object $attachmentVos = this.getAttachmentVos();
		result = result * PRIME + ($attachmentVos == null ? 43 : $attachmentVos.hashCode());
		Object $businessUrl = this.getBusinessUrl();
		result = result * PRIME + ($businessUrl == null ? 43 : $businessUrl.hashCode());
		return result;
	}
	/**
	 * Expands the variables map and both lists through their own toString, so large maps or
	 * attachment lists make long output.
	 */
	@Override
	public String toString() {
		return "BaseActivitiVo(processKey=" + this.getProcessKey() + ", businessObjId=" + this.getBusinessObjId() + ", businessObjNum=" + this.getBusinessObjNum() + ", className=" + this.getClassName() + ", processTitle=" + this.getProcessTitle() + ", processDetail=" + this.getProcessDetail() + ", variables=" + this.getVariables() + ", attachmentList=" + this.getAttachmentList() + ", attachmentVos=" + this.getAttachmentVos() + ", businessUrl=" + this.getBusinessUrl() + ")";
	}

}
