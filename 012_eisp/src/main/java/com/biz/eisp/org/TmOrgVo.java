/*
 * Holds one organization record as a serializable bean: identity, name, code, type, status flags,
 * audit names and dates, generic extension slots, a parent id, and a list of child records of the
 * same type, so one object can carry a whole subtree. All fields are private and are reached
 * through their getters and setters. The equals, hashCode and toString methods read every value
 * through those getters rather than the fields. Equality and hashing cover all 27 fields, the
 * child list included, so two nodes match only when their entire subtrees match element by
 * element.
 */
package com.biz.eisp.org;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TmOrgVo implements Serializable {

	/**
	 * Compared like every other field in equals, so two records with the same id but any other
	 * differing field are not equal.
	 */
	private String id;
	private String orgName;			//机构名称
	private String orgDesc;			//机构描述
	private String orgCode;			//机构编号
	private String orgType;			//机构类型
	private String headString;		//拼音缩写
	private String subCode;			//用于判断机构层级
	private Integer enableStatus;  	//启用状态
	/**
	 * Date is mutable and the getters return the held instance itself, so changing a returned Date
	 * changes this record and its hash code.
	 */
	private Date createDate;
	private String createName;
	private Date updateDate;
	private String updateName;
	/**
	 * Nullable boxed value kept apart from enableStatus; equals compares it with Integer.equals,
	 * so null and 0 count as different.
	 */
	private Integer status;
	private String extChar1;  		//扩展字段
	private String extChar2;  		//扩展字段
	private String extChar3;  		//扩展字段
	private String extChar4;  		//扩展字段
	private String extChar5;  		//扩展字段
	private Integer extNumber1;  	//扩展字段
	private Integer extNumber2;  	//扩展字段
	private Integer extNumber3;  	//扩展字段
	private Date extDate1;         	//扩展字段 Date
	private Date extDate2;         	//扩展字段 Date
	/**
	 * Boxed and nullable; the shown code puts no range on it and never checks it against the
	 * contents of tmOrgList.
	 */
	private Integer isLeaf;			//是否叶子节点
	private String parentId;		//上级机构ID
	/**
	 * Starts as an empty ArrayList, so getTmOrgList returns a non-null list unless setTmOrgList
	 * has been given null.
	 */
	private List<TmOrgVo> tmOrgList = new ArrayList<TmOrgVo>();		//机构
	/**
	 * Free-form string with no rule in this class; it still takes part in equals, hashCode and
	 * toString like the other fields.
	 */
	private String state;

	public String getId() {
		return id;
	}
	public String getOrgName() {
		return orgName;
	}
	public String getOrgDesc() {
		return orgDesc;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public String getOrgType() {
		return orgType;
	}
	public String getHeadString() {
		return headString;
	}
	public String getSubCode() {
		return subCode;
	}
	public Integer getEnableStatus() {
		return enableStatus;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public String getCreateName() {
		return createName;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public String getUpdateName() {
		return updateName;
	}
	public Integer getStatus() {
		return status;
	}
	public String getExtChar1() {
		return extChar1;
	}
	public String getExtChar2() {
		return extChar2;
	}
	public String getExtChar3() {
		return extChar3;
	}
	public String getExtChar4() {
		return extChar4;
	}
	public String getExtChar5() {
		return extChar5;
	}
	public Integer getExtNumber1() {
		return extNumber1;
	}
	public Integer getExtNumber2() {
		return extNumber2;
	}
	public Integer getExtNumber3() {
		return extNumber3;
	}
	public Date getExtDate1() {
		return extDate1;
	}
	public Date getExtDate2() {
		return extDate2;
	}
	public Integer getIsLeaf() {
		return isLeaf;
	}
	public String getParentId() {
		return parentId;
	}
	/**
	 * Returns the live list, not a copy, so a caller that adds children through it mutates this
	 * record and changes its equals and hashCode results.
	 */
	public List<TmOrgVo> getTmOrgList() {
		return tmOrgList;
	}
	public String getState() {
		return state;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public void setOrgDesc(String orgDesc) {
		this.orgDesc = orgDesc;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}
	public void setHeadString(String headString) {
		this.headString = headString;
	}
	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}
	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
	}
	/**
	 * Stores the caller's Date reference as is; later changes the caller makes to that Date show
	 * through this record.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public void setCreateName(String createName) {
		this.createName = createName;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setExtChar1(String extChar1) {
		this.extChar1 = extChar1;
	}
	public void setExtChar2(String extChar2) {
		this.extChar2 = extChar2;
	}
	public void setExtChar3(String extChar3) {
		this.extChar3 = extChar3;
	}
	public void setExtChar4(String extChar4) {
		this.extChar4 = extChar4;
	}
	public void setExtChar5(String extChar5) {
		this.extChar5 = extChar5;
	}
	public void setExtNumber1(Integer extNumber1) {
		this.extNumber1 = extNumber1;
	}
	public void setExtNumber2(Integer extNumber2) {
		this.extNumber2 = extNumber2;
	}
	public void setExtNumber3(Integer extNumber3) {
		this.extNumber3 = extNumber3;
	}
	public void setExtDate1(Date extDate1) {
		this.extDate1 = extDate1;
	}
	public void setExtDate2(Date extDate2) {
		this.extDate2 = extDate2;
	}
	public void setIsLeaf(Integer isLeaf) {
		this.isLeaf = isLeaf;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	/**
	 * Keeps the given reference, null included; with null, equals matches only another null list,
	 * hashCode adds 43 for this slot, and toString prints "null".
	 */
	public void setTmOrgList(List<TmOrgVo> tmOrgList) {
		this.tmOrgList = tmOrgList;
	}
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * Checks identity first, then type, then the canEqual handshake, then each field in
	 * declaration order, returning false at the first mismatch; equal only if all 27 fields match.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TmOrgVo))
			return false;
		TmOrgVo other = (TmOrgVo) o;
		// Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
		// canEqual to accept only its own type makes this check fail both ways.
		if (!other.canEqual(this))
			return false;
		Object this$id = getId();
		Object other$id = other.getId();
		// Null-safe comparison used for every field: two nulls are equal, exactly one null is
		// unequal, otherwise the value's own equals decides.
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		Object this$orgName = getOrgName();
		Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
			return false;
		Object this$orgDesc = getOrgDesc();
		Object other$orgDesc = other.getOrgDesc();
		if (this$orgDesc == null ? other$orgDesc != null : !this$orgDesc.equals(other$orgDesc))
			return false;
		Object this$orgCode = getOrgCode();
		Object other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode))
			return false;
		Object this$orgType = getOrgType();
		Object other$orgType = other.getOrgType();
		if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType))
			return false;
		Object this$headString = getHeadString();
		Object other$headString = other.getHeadString();
		if (this$headString == null ? other$headString != null : !this$headString.equals(other$headString))
			return false;
		Object this$subCode = getSubCode();
		Object other$subCode = other.getSubCode();
		if (this$subCode == null ? other$subCode != null : !this$subCode.equals(other$subCode))
			return false;
		Object this$enableStatus = getEnableStatus();
		Object other$enableStatus = other.getEnableStatus();
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus))
			return false;
		Object this$createDate = getCreateDate();
		Object other$createDate = other.getCreateDate();
		if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
			return false;
		Object this$createName = getCreateName();
		Object other$createName = other.getCreateName();
		if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
			return false;
		Object this$updateDate = getUpdateDate();
		Object other$updateDate = other.getUpdateDate();
		if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
			return false;
		Object this$updateName = getUpdateName();
		Object other$updateName = other.getUpdateName();
		if (this$updateName == null ? other$updateName != null : !this$updateName.equals(other$updateName))
			return false;
		Object this$status = getStatus();
		Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status))
			return false;
		Object this$extChar1 = getExtChar1();
		Object other$extChar1 = other.getExtChar1();
		if (this$extChar1 == null ? other$extChar1 != null : !this$extChar1.equals(other$extChar1))
			return false;
		Object this$extChar2 = getExtChar2();
		Object other$extChar2 = other.getExtChar2();
		if (this$extChar2 == null ? other$extChar2 != null : !this$extChar2.equals(other$extChar2))
			return false;
		Object this$extChar3 = getExtChar3();
		Object other$extChar3 = other.getExtChar3();
		if (this$extChar3 == null ? other$extChar3 != null : !this$extChar3.equals(other$extChar3))
			return false;
		Object this$extChar4 = getExtChar4();
		Object other$extChar4 = other.getExtChar4();
		if (this$extChar4 == null ? other$extChar4 != null : !this$extChar4.equals(other$extChar4))
			return false;
		Object this$extChar5 = getExtChar5();
		Object other$extChar5 = other.getExtChar5();
		if (this$extChar5 == null ? other$extChar5 != null : !this$extChar5.equals(other$extChar5))
			return false;
		Object this$extNumber1 = getExtNumber1();
		Object other$extNumber1 = other.getExtNumber1();
		if (this$extNumber1 == null ? other$extNumber1 != null : !this$extNumber1.equals(other$extNumber1))
			return false;
		Object this$extNumber2 = getExtNumber2();
		Object other$extNumber2 = other.getExtNumber2();
		if (this$extNumber2 == null ? other$extNumber2 != null : !this$extNumber2.equals(other$extNumber2))
			return false;
		Object this$extNumber3 = getExtNumber3();
		Object other$extNumber3 = other.getExtNumber3();
		if (this$extNumber3 == null ? other$extNumber3 != null : !this$extNumber3.equals(other$extNumber3))
			return false;
		Object this$extDate1 = getExtDate1();
		Object other$extDate1 = other.getExtDate1();
		if (this$extDate1 == null ? other$extDate1 != null : !this$extDate1.equals(other$extDate1))
			return false;
		Object this$extDate2 = getExtDate2();
		Object other$extDate2 = other.getExtDate2();
		if (this$extDate2 == null ? other$extDate2 != null : !this$extDate2.equals(other$extDate2))
			return false;
		Object this$isLeaf = getIsLeaf();
		Object other$isLeaf = other.getIsLeaf();
		if (this$isLeaf == null ? other$isLeaf != null : !this$isLeaf.equals(other$isLeaf))
			return false;
		Object this$parentId = getParentId();
		Object other$parentId = other.getParentId();
		if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId))
			return false;
		// List.equals compares size and then each element in order with TmOrgVo.equals, so this
		// step recurses through all descendants, and the same children in another order are not
		// equal.
		Object this$tmOrgList = getTmOrgList();
		Object other$tmOrgList = other.getTmOrgList();
		if (this$tmOrgList == null ? other$tmOrgList != null : !this$tmOrgList.equals(other$tmOrgList))
			return false;
		Object this$state = getState();
		Object other$state = other.getState();
		if (this$state == null ? other$state != null : !this$state.equals(other$state))
			return false;
		return true;
	}

	/**
	 * Lets subclasses narrow equality; this base version accepts any TmOrgVo, subclasses included.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof TmOrgVo;
	}
	/**
	 * Folds the fields in the same order equals uses, so equal objects always produce equal
	 * hashes; int overflow just wraps. Example: with id and orgName both null, result goes 1, then
	 * 1*59+43 = 102, then 102*59+43 = 6061.
	 */
	@Override
	public int hashCode() {
		// 59 is the multiplier for each step; changing it or the field order changes every hash
		// value but keeps it consistent with equals.
		int PRIME = 59;
		int result = 1;
		Object $id = getId();
		// A null field contributes the fixed value 43, so null fields still move the result and
		// their position matters.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $orgName = getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		Object $orgDesc = getOrgDesc();
		result = result * PRIME + ($orgDesc == null ? 43 : $orgDesc.hashCode());
		Object $orgCode = getOrgCode();
		result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
		Object $orgType = getOrgType();
		result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
		Object $headString = getHeadString();
		result = result * PRIME + ($headString == null ? 43 : $headString.hashCode());
		Object $subCode = getSubCode();
		result = result * PRIME + ($subCode == null ? 43 : $subCode.hashCode());
		Object $enableStatus = getEnableStatus();
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		Object $createDate = getCreateDate();
		result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
		Object $createName = getCreateName();
		result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
		Object $updateDate = getUpdateDate();
		result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
		Object $updateName = getUpdateName();
		result = result * PRIME + ($updateName == null ? 43 : $updateName.hashCode());
		Object $status = getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		Object $extChar1 = getExtChar1();
		result = result * PRIME + ($extChar1 == null ? 43 : $extChar1.hashCode());
		Object $extChar2 = getExtChar2();
		result = result * PRIME + ($extChar2 == null ? 43 : $extChar2.hashCode());
		Object $extChar3 = getExtChar3();
		result = result * PRIME + ($extChar3 == null ? 43 : $extChar3.hashCode());
		Object $extChar4 = getExtChar4();
		result = result * PRIME + ($extChar4 == null ? 43 : $extChar4.hashCode());
		Object $extChar5 = getExtChar5();
		result = result * PRIME + ($extChar5 == null ? 43 : $extChar5.hashCode());
		Object $extNumber1 = getExtNumber1();
		result = result * PRIME + ($extNumber1 == null ? 43 : $extNumber1.hashCode());
		Object $extNumber2 = getExtNumber2();
		result = result * PRIME + ($extNumber2 == null ? 43 : $extNumber2.hashCode());
		Object $extNumber3 = getExtNumber3();
		result = result * PRIME + ($extNumber3 == null ? 43 : $extNumber3.hashCode());
		Object $extDate1 = getExtDate1();
		result = result * PRIME + ($extDate1 == null ? 43 : $extDate1.hashCode());
		Object $extDate2 = getExtDate2();
		result = result * PRIME + ($extDate2 == null ? 43 : $extDate2.hashCode());
		Object $isLeaf = getIsLeaf();
		result = result * PRIME + ($isLeaf == null ? 43 : $isLeaf.hashCode());
		Object $parentId = getParentId();
		result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
		Object $tmOrgList = getTmOrgList();
		// The list's hash builds on each child's hashCode in order, recursing through the subtree;
		// an empty list hashes to 1 by the List contract.
		result = result * PRIME + ($tmOrgList == null ? 43 : $tmOrgList.hashCode());
		Object $state = getState();
		result = result * PRIME + ($state == null ? 43 : $state.hashCode());
		return result;
	}
	/**
	 * Lists every field as name=value in declaration order through the getters; tmOrgList prints
	 * via the list's toString, which calls each child's toString, so output grows with the size of
	 * the subtree.
	 */
	@Override
	public String toString() {
		return "TmOrgVo(id=" + getId() + ", orgName=" + getOrgName() + ", orgDesc=" + getOrgDesc() + ", orgCode="
				+ getOrgCode() + ", orgType=" + getOrgType() + ", headString=" + getHeadString() + ", subCode="
				+ getSubCode() + ", enableStatus=" + getEnableStatus() + ", createDate=" + getCreateDate()
				+ ", createName=" + getCreateName() + ", updateDate=" + getUpdateDate() + ", updateName="
				+ getUpdateName() + ", status=" + getStatus() + ", extChar1=" + getExtChar1() + ", extChar2="
				+ getExtChar2() + ", extChar3=" + getExtChar3() + ", extChar4=" + getExtChar4() + ", extChar5="
				+ getExtChar5() + ", extNumber1=" + getExtNumber1() + ", extNumber2=" + getExtNumber2()
				+ ", extNumber3=" + getExtNumber3() + ", extDate1=" + getExtDate1() + ", extDate2=" + getExtDate2()
				+ ", isLeaf=" + getIsLeaf() + ", parentId=" + getParentId() + ", tmOrgList=" + getTmOrgList()
				+ ", state=" + getState() + ")";
	}

}
