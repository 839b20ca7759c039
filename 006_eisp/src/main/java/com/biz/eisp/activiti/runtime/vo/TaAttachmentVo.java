/*
 * Holds twelve text fields describing one attachment record, each read and written through a plain
 * getter and setter with no checks, so any field may be null. equals, hashCode and toString read
 * every field through its getter in the same declared order, giving value equality over all twelve
 * fields. canEqual is the hook equals calls on the other object to keep comparisons symmetric with
 * subclasses.
 */
package com.biz.eisp.activiti.runtime.vo;

public class TaAttachmentVo {
	private String id;
	private String taskId;
	private String procInstId;
	private String positionCode;
	private String businessKey;
	private String subclassName;
	private String attachmentTitle;
	private String realPath;
	/**
	 * Kept as a String, so equality compares the text exactly and two spellings of the same moment
	 * count as different values.
	 */
	private String createDate;
	private String note;
	private String swfPath;
	private String extend;

	public String getId() {
		return this.id;
	}

	public String getTaskId() {
		return this.taskId;
	}

	public String getProcInstId() {
		return this.procInstId;
	}

	public String getPositionCode() {
		return this.positionCode;
	}

	public String getBusinessKey() {
		return this.businessKey;
	}

	public String getSubclassName() {
		return this.subclassName;
	}

	public String getAttachmentTitle() {
		return this.attachmentTitle;
	}

	public String getRealPath() {
		return this.realPath;
	}

	public String getCreateDate() {
		return this.createDate;
	}

	public String getNote() {
		return this.note;
	}

	public String getSwfPath() {
		return this.swfPath;
	}

	public String getExtend() {
		return this.extend;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public void setSubclassName(String subclassName) {
		this.subclassName = subclassName;
	}

	public void setAttachmentTitle(String attachmentTitle) {
		this.attachmentTitle = attachmentTitle;
	}

	public void setRealPath(String realPath) {
		this.realPath = realPath;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setSwfPath(String swfPath) {
		this.swfPath = swfPath;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here without reaching any
		// getter.
		if (!(o instanceof TaAttachmentVo)) {
			return false;
		}
		TaAttachmentVo other = (TaAttachmentVo) o;
		// The check runs from the other object's side, so a subclass that overrides canEqual to
		// reject plain TaAttachmentVo instances is refused in both directions and equals stays
		// symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$id = getId();Object other$id = other.getId();
		// Null-safe pattern repeated for every field: both null passes, exactly one null fails,
		// otherwise String.equals decides; the first mismatch returns false at once.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		Object this$taskId = getTaskId();Object other$taskId = other.getTaskId();
		if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) {
			return false;
		}
		Object this$procInstId = getProcInstId();Object other$procInstId = other.getProcInstId();
		if (this$procInstId == null ? other$procInstId != null : !this$procInstId.equals(other$procInstId)) {
			return false;
		}
		Object this$positionCode = getPositionCode();Object other$positionCode = other.getPositionCode();
		if (this$positionCode == null ? other$positionCode != null
				: !this$positionCode.equals(other$positionCode)) {
			return false;
		}
		Object this$businessKey = getBusinessKey();Object other$businessKey = other.getBusinessKey();
		if (this$businessKey == null ? other$businessKey != null
				: !this$businessKey.equals(other$businessKey)) {
			return false;
		}
		Object this$subclassName = getSubclassName();Object other$subclassName = other.getSubclassName();
		if (this$subclassName == null ? other$subclassName != null
				: !this$subclassName.equals(other$subclassName)) {
			return false;
		}
		Object this$attachmentTitle = getAttachmentTitle();Object other$attachmentTitle = other.getAttachmentTitle();
		if (this$attachmentTitle == null ? other$attachmentTitle != null
				: !this$attachmentTitle.equals(other$attachmentTitle)) {
			return false;
		}
		Object this$realPath = getRealPath();Object other$realPath = other.getRealPath();
		if (this$realPath == null ? other$realPath != null : !this$realPath.equals(other$realPath)) {
			return false;
		}
		Object this$createDate = getCreateDate();Object other$createDate = other.getCreateDate();
		if (this$createDate == null ? other$createDate != null
				: !this$createDate.equals(other$createDate)) {
			return false;
		}
		Object this$note = getNote();Object other$note = other.getNote();
		if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
			return false;
		}
		Object this$swfPath = getSwfPath();Object other$swfPath = other.getSwfPath();
		if (this$swfPath == null ? other$swfPath != null : !this$swfPath.equals(other$swfPath)) {
			return false;
		}
		Object this$extend = getExtend();Object other$extend = other.getExtend();
		// The last field's comparison is returned directly, so reaching it means all eleven
		// earlier fields already matched.
		return this$extend == null ? other$extend == null : this$extend.equals(other$extend);
	}

	/**
	 * Accepts any TaAttachmentVo, including subclasses; a subclass adding its own state would
	 * override this to narrow the match.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof TaAttachmentVo;
	}

	@Override
	public int hashCode() {
		// Folds the fields in the same order equals checks them, so equal objects always produce
		// equal hashes; a null field contributes 43 instead of calling hashCode.
		int PRIME = 59;
		int result = 1;
		// With only nulls the first two steps give 1*59+43 = 102, then 102*59+43 = 6061, and the
		// pattern repeats for all twelve fields.
		Object $id = getId();result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $taskId = getTaskId();result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
		Object $procInstId = getProcInstId();result = result * PRIME
				+ ($procInstId == null ? 43 : $procInstId.hashCode());
		Object $positionCode = getPositionCode();result = result * PRIME
				+ ($positionCode == null ? 43 : $positionCode.hashCode());
		Object $businessKey = getBusinessKey();result = result * PRIME
				+ ($businessKey == null ? 43 : $businessKey.hashCode());
		Object $subclassName = getSubclassName();result = result * PRIME
				+ ($subclassName == null ? 43 : $subclassName.hashCode());
		Object $attachmentTitle = getAttachmentTitle();result = result * PRIME
				+ ($attachmentTitle == null ? 43 : $attachmentTitle.hashCode());
		Object $realPath = getRealPath();result = result * PRIME
				+ ($realPath == null ? 43 : $realPath.hashCode());
		Object $createDate = getCreateDate();result = result * PRIME
				+ ($createDate == null ? 43 : $createDate.hashCode());
		Object $note = getNote();result = result * PRIME + ($note == null ? 43 : $note.hashCode());
		Object $swfPath = getSwfPath();result = result * PRIME + ($swfPath == null ? 43 : $swfPath.hashCode());
		Object $extend = getExtend();result = result * PRIME + ($extend == null ? 43 : $extend.hashCode());
		// int arithmetic wraps on overflow, so the result can be negative; changing a field after
		// the object is placed in a hash-based collection changes this value.
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as the text "null", because string concatenation turns a null
		// reference into that word.
		return "TaAttachmentVo(id=" + getId() + ", taskId=" + getTaskId() + ", procInstId=" + getProcInstId()
				+ ", positionCode=" + getPositionCode() + ", businessKey=" + getBusinessKey()
				+ ", subclassName=" + getSubclassName() + ", attachmentTitle=" + getAttachmentTitle()
				+ ", realPath=" + getRealPath() + ", createDate=" + getCreateDate() + ", note=" + getNote()
				+ ", swfPath=" + getSwfPath() + ", extend=" + getExtend() + ")";
	}
}
