/*
 * Carries the values of a record mapped to the ta_circulation_content table: a taCirculationId
 * reference with code and name, content and reciveContent text, three status strings, and creator
 * and updater names and dates, all through plain getters and setters. The equals, hashCode and
 * toString methods each cover the twelve fields declared here in one fixed order. Keep the three
 * in step when the field list changes, so that equal objects always hash alike. Nothing is set up
 * at construction, so every field starts null.
 */
package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;

/**
 * Only the table name is declared; the fields carry no column annotations.
 */
@Table(name="ta_circulation_content")
public class TaCirculationContentEntity extends IdEntity implements Serializable{

	/**
	 * An explicit value keeps the serialized form stable across recompiles; changing it makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -4611884719888651654L;
	
	private String taCirculationId;
	private String circulationCode;
	private String circulationName;
	private String content;
	private String reciveContent;
	/**
	 * The three status fields are free-form strings: this class enforces no set of allowed values,
	 * and equality on them is exact and case-sensitive.
	 */
	private String viewStatus;		
	private String readStatus;		
	private String isReply;
	/**
	 * Dates are stored as text, so equals and hashCode treat differently formatted strings as
	 * different values.
	 */
	private String createDate;
	private String createName;
	
	private String updateDate;
	private String updateName;
	public String getTaCirculationId() {
		return taCirculationId;
	}
	public String getCirculationCode() {
		return circulationCode;
	}
	public String getCirculationName() {
		return circulationName;
	}
	public String getContent() {
		return content;
	}
	public String getReciveContent() {
		return reciveContent;
	}
	public String getViewStatus() {
		return viewStatus;
	}
	public String getReadStatus() {
		return readStatus;
	}
	public String getIsReply() {
		return isReply;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getCreateName() {
		return createName;
	}
	public String getUpdateDate() {
		return updateDate;
	}
	public String getUpdateName() {
		return updateName;
	}
	public void setTaCirculationId(String taCirculationId) {
		this.taCirculationId = taCirculationId;
	}
	public void setCirculationCode(String circulationCode) {
		this.circulationCode = circulationCode;
	}
	public void setCirculationName(String circulationName) {
		this.circulationName = circulationName;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setReciveContent(String reciveContent) {
		this.reciveContent = reciveContent;
	}
	public void setViewStatus(String viewStatus) {
		this.viewStatus = viewStatus;
	}
	public void setReadStatus(String readStatus) {
		this.readStatus = readStatus;
	}
	public void setIsReply(String isReply) {
		this.isReply = isReply;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setCreateName(String createName) {
		this.createName = createName;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof TaCirculationContentEntity)) return false;
		TaCirculationContentEntity other = (TaCirculationContentEntity) o;
		// Checking from the other side lets a subclass overriding canEqual decline a plain
		// instance, keeping the relation symmetric.
		if (!other.canEqual((Object) this)) return false;
		Object this$taCirculationId = this.getTaCirculationId();
		Object other$taCirculationId = other.getTaCirculationId();
		if (this$taCirculationId == null ? other$taCirculationId != null : !this$taCirculationId.equals(other$taCirculationId)) return false;
		Object this$circulationCode = this.getCirculationCode();
		Object other$circulationCode = other.getCirculationCode();
		if (this$circulationCode == null ? other$circulationCode != null : !this$circulationCode.equals(other$circulationCode)) return false;
		Object this$circulationName = this.getCirculationName();
		Object other$circulationName = other.getCirculationName();
		if (this$circulationName == null ? other$circulationName != null : !this$circulationName.equals(other$circulationName)) return false;
		Object this$content = this.getContent();
		Object other$content = other.getContent();
		if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
		Object this$reciveContent = this.getReciveContent();
		Object other$reciveContent = other.getReciveContent();
		if (this$reciveContent == null ? other$reciveContent != null : !this$reciveContent.equals(other$reciveContent)) return false;
		Object this$viewStatus = this.getViewStatus();
		Object other$viewStatus = other.getViewStatus();
		if (this$viewStatus == null ? other$viewStatus != null : !this$viewStatus.equals(other$viewStatus)) return false;
		Object this$readStatus = this.getReadStatus();
		Object other$readStatus = other.getReadStatus();
		if (this$readStatus == null ? other$readStatus != null : !this$readStatus.equals(other$readStatus)) return false;
		Object this$isReply = this.getIsReply();
		Object other$isReply = other.getIsReply();
		if (this$isReply == null ? other$isReply != null : !this$isReply.equals(other$isReply)) return false;
		Object this$createDate = this.getCreateDate();
		Object other$createDate = other.getCreateDate();
		if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) return false;
		Object this$createName = this.getCreateName();
		Object other$createName = other.getCreateName();
		if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName)) return false;
		Object this$updateDate = this.getUpdateDate();
		Object other$updateDate = other.getUpdateDate();
		if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate)) return false;
		Object this$updateName = this.getUpdateName();
		Object other$updateName = other.getUpdateName();
		if (this$updateName == null ? other$updateName != null : !this$updateName.equals(other$updateName)) return false;
		return true;
	}
	/**
	 * Subclasses that add fields to equality should override this to require their own type, or
	 * equals would match them against plain instances.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof TaCirculationContentEntity;
	}
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $taCirculationId = this.getTaCirculationId();
		result = result * PRIME + ($taCirculationId == null ? 43 : $taCirculationId.hashCode());
		Object $circulationCode = this.getCirculationCode();
		result = result * PRIME + ($circulationCode == null ? 43 : $circulationCode.hashCode());
		Object $circulationName = this.getCirculationName();
		result = result * PRIME + ($circulationName == null ? 43 : $circulationName.hashCode());
		Object $content = this.getContent();
		result = result * PRIME + ($content == null ? 43 : $content.hashCode());
		Object $reciveContent = this.getReciveContent();
		result = result * PRIME + ($reciveContent == null ? 43 : $reciveContent.hashCode());
		Object $viewStatus = this.getViewStatus();
		result = result * PRIME + ($viewStatus == null ? 43 : $viewStatus.hashCode());
		Object $readStatus = this.getReadStatus();
		result = result * PRIME + ($readStatus == null ? 43 : $readStatus.hashCode());
		Object $isReply = this.getIsReply();
		result = result * PRIME + ($isReply == null ? 43 : $isReply.hashCode());
		Object $createDate = this.getCreateDate();
		result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
		Object $createName = this.getCreateName();
		result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
		Object $updateDate = this.getUpdateDate();
		result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
		Object $updateName = this.getUpdateName();
		result = result * PRIME + ($updateName == null ? 43 : $updateName.hashCode());
		return result;
	}
	/**
	 * Null fields appear as the text null; the full content and reciveContent strings are included
	 * unshortened, so the output can grow as long as those texts.
	 */
	public String toString() {
		return "TaCirculationContentEntity(taCirculationId=" + this.getTaCirculationId() + ", circulationCode=" + this.getCirculationCode() + ", circulationName=" + this.getCirculationName() + ", content=" + this.getContent() + ", reciveContent=" + this.getReciveContent() + ", viewStatus=" + this.getViewStatus() + ", readStatus=" + this.getReadStatus() + ", isReply=" + this.getIsReply() + ", createDate=" + this.getCreateDate() + ", createName=" + this.getCreateName() + ", updateDate=" + this.getUpdateDate() + ", updateName=" + this.getUpdateName() + ")";
	}

	

}
