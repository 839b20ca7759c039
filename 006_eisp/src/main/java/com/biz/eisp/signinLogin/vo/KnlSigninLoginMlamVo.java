/*
 * Holds one mlam entry: its own id, an otherId, five string fields named like the mlam fields of
 * KnlSfaappLoginVo, and an Integer groupOrder. Every field is null until its setter is called.
 * equals, hashCode and toString go over all eight fields in one fixed order, so equal entries
 * always hash alike.
 */
package com.biz.eisp.signinLogin.vo;

import java.io.Serializable;

public class KnlSigninLoginMlamVo implements Serializable {

	private String id;
	/**
	 * The otherId is stored with no check against any other record. It takes part in equality like
	 * every other field, so two entries with the same file data but different otherId values are
	 * unequal.
	 */
	private String otherId;
	/**
	 * 原图
	 */
	private String mlamReal;
	/**
	 * 可访问地址
	 */
	private String mlamVurl;
	/**
	 * 相对路径
	 */
	private String mlamUrl;
	/**
	 * 文件名
	 */
	private String mlamName;
	/**
	 * 文件后缀名
	 */
	private String mlamExtend;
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

	public String getMlamReal() {
		return this.mlamReal;
	}

	public String getMlamVurl() {
		return this.mlamVurl;
	}

	public String getMlamUrl() {
		return this.mlamUrl;
	}

	public String getMlamName() {
		return this.mlamName;
	}

	public String getMlamExtend() {
		return this.mlamExtend;
	}

	/**
	 * Returns the boxed value, which stays null until set; a caller that unboxes it to int gets a
	 * NullPointerException in that case.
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

	public void setMlamReal(String mlamReal) {
		this.mlamReal = mlamReal;
	}

	public void setMlamVurl(String mlamVurl) {
		this.mlamVurl = mlamVurl;
	}

	public void setMlamUrl(String mlamUrl) {
		this.mlamUrl = mlamUrl;
	}

	public void setMlamName(String mlamName) {
		this.mlamName = mlamName;
	}

	public void setMlamExtend(String mlamExtend) {
		this.mlamExtend = mlamExtend;
	}

	public void setGroupOrder(Integer groupOrder) {
		this.groupOrder = groupOrder;
	}

	/**
	 * Compares fields in declaration order with null-aware checks and stops at the first
	 * difference. groupOrder is compared with Integer.equals, so two separately boxed values of
	 * 500 count as equal even where == on them would be false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof KnlSigninLoginMlamVo))
			return false;
		KnlSigninLoginMlamVo other = (KnlSigninLoginMlamVo) o;
		// Letting the other object veto through canEqual keeps equals symmetric if a subclass
		// narrows canEqual.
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
		Object this$mlamReal = this.getMlamReal();
		Object other$mlamReal = other.getMlamReal();
		if (this$mlamReal == null ? other$mlamReal != null : !this$mlamReal.equals(other$mlamReal))
			return false;
		Object this$mlamVurl = this.getMlamVurl();
		Object other$mlamVurl = other.getMlamVurl();
		if (this$mlamVurl == null ? other$mlamVurl != null : !this$mlamVurl.equals(other$mlamVurl))
			return false;
		Object this$mlamUrl = this.getMlamUrl();
		Object other$mlamUrl = other.getMlamUrl();
		if (this$mlamUrl == null ? other$mlamUrl != null : !this$mlamUrl.equals(other$mlamUrl))
			return false;
		Object this$mlamName = this.getMlamName();
		Object other$mlamName = other.getMlamName();
		if (this$mlamName == null ? other$mlamName != null : !this$mlamName.equals(other$mlamName))
			return false;
		Object this$mlamExtend = this.getMlamExtend();
		Object other$mlamExtend = other.getMlamExtend();
		if (this$mlamExtend == null ? other$mlamExtend != null : !this$mlamExtend.equals(other$mlamExtend))
			return false;
		Object this$groupOrder = this.getGroupOrder();
		Object other$groupOrder = other.getGroupOrder();
		if (this$groupOrder == null ? other$groupOrder != null : !this$groupOrder.equals(other$groupOrder))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof KnlSigninLoginMlamVo;
	}

	/**
	 * Starts at 1 and, for each field, takes result*59 plus the field's hash, or 43 when the field
	 * is null. With only groupOrder set to 3, the seven earlier null steps run first and the last
	 * step adds Integer.hashCode(3), which is 3.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $otherId = this.getOtherId();
		result = result * PRIME + ($otherId == null ? 43 : $otherId.hashCode());
		Object $mlamReal = this.getMlamReal();
		result = result * PRIME + ($mlamReal == null ? 43 : $mlamReal.hashCode());
		Object $mlamVurl = this.getMlamVurl();
		result = result * PRIME + ($mlamVurl == null ? 43 : $mlamVurl.hashCode());
		Object $mlamUrl = this.getMlamUrl();
		result = result * PRIME + ($mlamUrl == null ? 43 : $mlamUrl.hashCode());
		Object $mlamName = this.getMlamName();
		result = result * PRIME + ($mlamName == null ? 43 : $mlamName.hashCode());
		Object $mlamExtend = this.getMlamExtend();
		result = result * PRIME + ($mlamExtend == null ? 43 : $mlamExtend.hashCode());
		Object $groupOrder = this.getGroupOrder();
		result = result * PRIME + ($groupOrder == null ? 43 : $groupOrder.hashCode());
		return result;
	}

	/**
	 * Prints every field through its getter in declaration order, with null written as the text
	 * null.
	 */
	@Override
	public String toString() {
		return "KnlSigninLoginMlamVo(id=" + this.getId() + ", otherId=" + this.getOtherId() + ", mlamReal="
				+ this.getMlamReal() + ", mlamVurl=" + this.getMlamVurl() + ", mlamUrl=" + this.getMlamUrl()
				+ ", mlamName=" + this.getMlamName() + ", mlamExtend=" + this.getMlamExtend() + ", groupOrder="
				+ this.getGroupOrder() + ")";
	}
}
