/*
 * Holds one entry: an id, an otherId, a note, three path strings, a file name, an extend string
 * and an Integer groupOrder, all mutable and null until set. equals, hashCode and toString cover
 * all nine fields in the same order. Two entries are therefore equal only when every field
 * matches, with null matching only null.
 */
package com.biz.eisp.signinLogin.vo;

import java.io.Serializable;

public class KnlSigninLoginQrcodeVo implements Serializable {

	private String id;
	/**
	 * The otherId is kept as given and counts in equality, so the same file attached under two
	 * different otherId values gives two unequal entries.
	 */
	private String otherId;
	/**
	 * 说明
	 */
	private String note;
	/**
	 * 原图
	 */
	private String realPath;
	/**
	 * 可访问地址
	 */
	private String vurlPath;
	/**
	 * 相对路径
	 */
	private String urlPath;
	/**
	 * 文件名
	 */
	private String fileName;
	/**
	 * 文件后缀名
	 */
	private String extend;
	/**
	 * 分组排序
	 */
	private Integer groupOrder;

	public String getId() {
		return this.id;
	}

	public String getOtherId() {
		return this.otherId;
	}

	public String getNote() {
		return this.note;
	}

	public String getRealPath() {
		return this.realPath;
	}

	public String getVurlPath() {
		return this.vurlPath;
	}

	public String getUrlPath() {
		return this.urlPath;
	}

	public String getFileName() {
		return this.fileName;
	}

	public String getExtend() {
		return this.extend;
	}

	/**
	 * May be null, and sorting entries by this value needs a comparator that handles nulls, since
	 * comparing a null Integer throws NullPointerException.
	 */
	public Integer getGroupOrder() {
		return this.groupOrder;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOtherId(String otherId) {
		this.otherId = otherId;
	}

	/**
	 * The note takes part in equals and hashCode, so editing only its text makes an otherwise
	 * identical entry unequal to its earlier copy and changes its hash.
	 */
	public void setNote(String note) {
		this.note = note;
	}

	public void setRealPath(String realPath) {
		this.realPath = realPath;
	}

	public void setVurlPath(String vurlPath) {
		this.vurlPath = vurlPath;
	}

	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public void setGroupOrder(Integer groupOrder) {
		this.groupOrder = groupOrder;
	}

	/**
	 * Checks the nine fields in declaration order with null-aware comparisons and returns false at
	 * the first mismatch. Strings compare by content, and groupOrder compares by numeric value
	 * through Integer.equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof KnlSigninLoginQrcodeVo))
			return false;
		KnlSigninLoginQrcodeVo other = (KnlSigninLoginQrcodeVo) o;
		// Asking the other side's canEqual keeps equality symmetric should a subclass override it.
		if (!other.canEqual(this))
			return false;
		Object this$id = this.getId();
		Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		Object this$otherId = this.getOtherId();
		Object other$otherId = other.getOtherId();
		if (this$otherId == null ? other$otherId != null : !this$otherId.equals(other$otherId))
			return false;
		Object this$note = this.getNote();
		Object other$note = other.getNote();
		if (this$note == null ? other$note != null : !this$note.equals(other$note))
			return false;
		Object this$realPath = this.getRealPath();
		Object other$realPath = other.getRealPath();
		if (this$realPath == null ? other$realPath != null : !this$realPath.equals(other$realPath))
			return false;
		Object this$vurlPath = this.getVurlPath();
		Object other$vurlPath = other.getVurlPath();
		if (this$vurlPath == null ? other$vurlPath != null : !this$vurlPath.equals(other$vurlPath))
			return false;
		Object this$urlPath = this.getUrlPath();
		Object other$urlPath = other.getUrlPath();
		if (this$urlPath == null ? other$urlPath != null : !this$urlPath.equals(other$urlPath))
			return false;
		Object this$fileName = this.getFileName();
		Object other$fileName = other.getFileName();
		if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName))
			return false;
		Object this$extend = this.getExtend();
		Object other$extend = other.getExtend();
		if (this$extend == null ? other$extend != null : !this$extend.equals(other$extend))
			return false;
		Object this$groupOrder = this.getGroupOrder();
		Object other$groupOrder = other.getGroupOrder();
		if (this$groupOrder == null ? other$groupOrder != null : !this$groupOrder.equals(other$groupOrder))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof KnlSigninLoginQrcodeVo;
	}

	/**
	 * Uses 59 as the multiplier and 43 for any null field. For an entry with every field null, the
	 * running value goes 1, 102, 6061, 357642 over the first three fields and keeps that form
	 * until int overflow wraps it. Changing any field after the entry has been put into a
	 * hash-based collection moves its hash away from the slot it was filed under.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $otherId = this.getOtherId();
		result = result * PRIME + ($otherId == null ? 43 : $otherId.hashCode());
		Object $note = this.getNote();
		result = result * PRIME + ($note == null ? 43 : $note.hashCode());
		Object $realPath = this.getRealPath();
		result = result * PRIME + ($realPath == null ? 43 : $realPath.hashCode());
		Object $vurlPath = this.getVurlPath();
		result = result * PRIME + ($vurlPath == null ? 43 : $vurlPath.hashCode());
		Object $urlPath = this.getUrlPath();
		result = result * PRIME + ($urlPath == null ? 43 : $urlPath.hashCode());
		Object $fileName = this.getFileName();
		result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
		Object $extend = this.getExtend();
		result = result * PRIME + ($extend == null ? 43 : $extend.hashCode());
		Object $groupOrder = this.getGroupOrder();
		result = result * PRIME + ($groupOrder == null ? 43 : $groupOrder.hashCode());
		return result;
	}

	/**
	 * Builds one line holding every field via its getter, with nulls printed as the text null, in
	 * the same order used by equals.
	 */
	@Override
	public String toString() {
		return "KnlSigninLoginQrcodeVo(id=" + this.getId() + ", otherId=" + this.getOtherId() + ", note=" + this.getNote()
				+ ", realPath=" + this.getRealPath() + ", vurlPath=" + this.getVurlPath() + ", urlPath=" + this.getUrlPath()
				+ ", fileName=" + this.getFileName() + ", extend=" + this.getExtend() + ", groupOrder=" + this.getGroupOrder()
				+ ")";
	}
}
