/*
 * Holds one row of the tt_cost_type_categories table as a mutable bean: a cost-type category's
 * code and name, the financial, business and budget subject codes and names linked to it,
 * organization codes, status, notes and five spare text columns. Four @Transient fields (fineIds,
 * orgFormTags, orgJson, extendJson) travel with the object but are not mapped to columns. Callers
 * fill and read it only through the plain setters and getters. Equality, hashing and the text form
 * each read all 20 fields declared here through their getters, and none of them consults state
 * inherited from BaseEntity.
 */
package com.biz.eisp.budget.config.entity;

import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 费用类型大类
 */
@Table(name = "tt_cost_type_categories")
public class TtCostTypeCategoriesEntity extends BaseEntity implements Serializable{
	/**
	 * notes 备注
	 */
	private String notes;
	/**
	 * 状态
	 */
	private String enableStatus;
	/**
	 * 费用类型大类编码
	 */
	private String categoriesCode;
	/**
	 * 费用类型大类名称
	 */
	private String categoriesName;
	/**
	 * 财务费用科目编码
	 */
	private String financialFeeCode;
	/**
	 * 财务费用科目名称
	 */
	private String financialFeeName;
	/**
	 * 业务费用科目编码
	 */
	private String businessFeeCode;
	/**
	 * 业务费用科目名称
	 */
	private String businessFeeName;
	/**
	 * 预算科目编码
	 */
	private String budgetSubjectsCode;
	/**
	 * 预算科目名称
	 */
	private String budgetSubjectsName;
	/**
	 * 机构编码
	 */
	private String orgCodes;
	@Transient
	private String fineIds;
	/**
	 * 机构标签
	 */
	@Transient
	private List<FormTags> orgFormTags;
	/**
	 * 机构JSON
	 */
	@Transient
	private String orgJson;
	/**
	 * 扩展JSON
	 */
	@Transient
	private String extendJson;
	/**
	 * ext1 扩展字段1
	 */
	private String extChar1;
	/**
	 * ext2 扩展字段2
	 */
	private String extChar2;
	/**
	 * ext3 扩展字段3
	 */
	private String extChar3;
	/**
	 * ext4 扩展字段4
	 */
	private String extChar4;
	/**
	 * ext5 扩展字段5
	 */
	private String extChar5;

	/**
	 * Accessors here and below store and return values unchanged, with no trimming, defaulting or
	 * validation; null is legal for every field and is handled explicitly by equals and hashCode.
	 */
	public String getNotes() {
		return notes;
	}

	public String getEnableStatus() {
		return enableStatus;
	}

	public String getCategoriesCode() {
		return categoriesCode;
	}

	public String getCategoriesName() {
		return categoriesName;
	}

	public String getFinancialFeeCode() {
		return financialFeeCode;
	}

	public String getFinancialFeeName() {
		return financialFeeName;
	}

	public String getBusinessFeeCode() {
		return businessFeeCode;
	}

	public String getBusinessFeeName() {
		return businessFeeName;
	}

	public String getBudgetSubjectsCode() {
		return budgetSubjectsCode;
	}

	public String getBudgetSubjectsName() {
		return budgetSubjectsName;
	}

	public String getOrgCodes() {
		return orgCodes;
	}

	public String getFineIds() {
		return fineIds;
	}

	/**
	 * Returns the stored list reference itself, so a caller that adds or removes tags changes this
	 * entity's state and its hashCode without any setter being called.
	 */
	public List<FormTags> getOrgFormTags() {
		return orgFormTags;
	}

	public String getOrgJson() {
		return orgJson;
	}

	public String getExtendJson() {
		return extendJson;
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

	/**
	 * Every setter changes a value that equals and hashCode read, so an instance placed in a
	 * HashSet or used as a HashMap key must not be modified afterwards or it can no longer be
	 * found there.
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public void setCategoriesCode(String categoriesCode) {
		this.categoriesCode = categoriesCode;
	}

	public void setCategoriesName(String categoriesName) {
		this.categoriesName = categoriesName;
	}

	public void setFinancialFeeCode(String financialFeeCode) {
		this.financialFeeCode = financialFeeCode;
	}

	public void setFinancialFeeName(String financialFeeName) {
		this.financialFeeName = financialFeeName;
	}

	public void setBusinessFeeCode(String businessFeeCode) {
		this.businessFeeCode = businessFeeCode;
	}

	public void setBusinessFeeName(String businessFeeName) {
		this.businessFeeName = businessFeeName;
	}

	public void setBudgetSubjectsCode(String budgetSubjectsCode) {
		this.budgetSubjectsCode = budgetSubjectsCode;
	}

	public void setBudgetSubjectsName(String budgetSubjectsName) {
		this.budgetSubjectsName = budgetSubjectsName;
	}

	public void setOrgCodes(String orgCodes) {
		this.orgCodes = orgCodes;
	}

	public void setFineIds(String fineIds) {
		this.fineIds = fineIds;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
	 * that list show up in this entity.
	 */
	public void setOrgFormTags(List<FormTags> orgFormTags) {
		this.orgFormTags = orgFormTags;
	}

	public void setOrgJson(String orgJson) {
		this.orgJson = orgJson;
	}

	public void setExtendJson(String extendJson) {
		this.extendJson = extendJson;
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

	/**
	 * Field-by-field value equality over the 20 fields declared in this class, in declaration
	 * order, stopping at the first mismatch; two instances with equal fields here but different
	 * inherited values still compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		// The same reference is equal without reading any field.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here rather than throwing.
		if (!(o instanceof TtCostTypeCategoriesEntity)) return false;
		TtCostTypeCategoriesEntity other = (TtCostTypeCategoriesEntity) o;
		// Asks the other object whether it accepts this class; a subclass that overrides canEqual
		// to require its own type makes both a.equals(b) and b.equals(a) false, which keeps the
		// relation symmetric.
		if (!other.canEqual((Object) this)) return false;
		Object this$notes = this.getNotes();
		Object other$notes = other.getNotes();
		// Null-safe comparison repeated for each field below: two nulls match, a null against a
		// value does not, otherwise String.equals decides, so "A" against "A" passes while null
		// against "" fails.
		if (this$notes == null ? other$notes != null : !this$notes.equals(other$notes)) return false;
		Object this$enableStatus = this.getEnableStatus();
		Object other$enableStatus = other.getEnableStatus();
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus)) return false;
		Object this$categoriesCode = this.getCategoriesCode();
		Object other$categoriesCode = other.getCategoriesCode();
		if (this$categoriesCode == null ? other$categoriesCode != null : !this$categoriesCode.equals(other$categoriesCode)) return false;
		Object this$categoriesName = this.getCategoriesName();
		Object other$categoriesName = other.getCategoriesName();
		if (this$categoriesName == null ? other$categoriesName != null : !this$categoriesName.equals(other$categoriesName)) return false;
		Object this$financialFeeCode = this.getFinancialFeeCode();
		Object other$financialFeeCode = other.getFinancialFeeCode();
		if (this$financialFeeCode == null ? other$financialFeeCode != null : !this$financialFeeCode.equals(other$financialFeeCode)) return false;
		Object this$financialFeeName = this.getFinancialFeeName();
		Object other$financialFeeName = other.getFinancialFeeName();
		if (this$financialFeeName == null ? other$financialFeeName != null : !this$financialFeeName.equals(other$financialFeeName)) return false;
		Object this$businessFeeCode = this.getBusinessFeeCode();
		Object other$businessFeeCode = other.getBusinessFeeCode();
		if (this$businessFeeCode == null ? other$businessFeeCode != null : !this$businessFeeCode.equals(other$businessFeeCode)) return false;
		Object this$businessFeeName = this.getBusinessFeeName();
		Object other$businessFeeName = other.getBusinessFeeName();
		if (this$businessFeeName == null ? other$businessFeeName != null : !this$businessFeeName.equals(other$businessFeeName)) return false;
		Object this$budgetSubjectsCode = this.getBudgetSubjectsCode();
		Object other$budgetSubjectsCode = other.getBudgetSubjectsCode();
		if (this$budgetSubjectsCode == null ? other$budgetSubjectsCode != null : !this$budgetSubjectsCode.equals(other$budgetSubjectsCode)) return false;
		Object this$budgetSubjectsName = this.getBudgetSubjectsName();
		Object other$budgetSubjectsName = other.getBudgetSubjectsName();
		if (this$budgetSubjectsName == null ? other$budgetSubjectsName != null : !this$budgetSubjectsName.equals(other$budgetSubjectsName)) return false;
		Object this$orgCodes = this.getOrgCodes();
		Object other$orgCodes = other.getOrgCodes();
		if (this$orgCodes == null ? other$orgCodes != null : !this$orgCodes.equals(other$orgCodes)) return false;
		Object this$fineIds = this.getFineIds();
		Object other$fineIds = other.getFineIds();
		if (this$fineIds == null ? other$fineIds != null : !this$fineIds.equals(other$fineIds)) return false;
		Object this$orgFormTags = this.getOrgFormTags();
		Object other$orgFormTags = other.getOrgFormTags();
		// The lists are compared with the list's own equals, which depends on order and on how the
		// elements compare, so the same tags in a different order make the entities unequal.
		if (this$orgFormTags == null ? other$orgFormTags != null : !this$orgFormTags.equals(other$orgFormTags)) return false;
		Object this$orgJson = this.getOrgJson();
		Object other$orgJson = other.getOrgJson();
		if (this$orgJson == null ? other$orgJson != null : !this$orgJson.equals(other$orgJson)) return false;
		Object this$extendJson = this.getExtendJson();
		Object other$extendJson = other.getExtendJson();
		if (this$extendJson == null ? other$extendJson != null : !this$extendJson.equals(other$extendJson)) return false;
		Object this$extChar1 = this.getExtChar1();
		Object other$extChar1 = other.getExtChar1();
		if (this$extChar1 == null ? other$extChar1 != null : !this$extChar1.equals(other$extChar1)) return false;
		Object this$extChar2 = this.getExtChar2();
		Object other$extChar2 = other.getExtChar2();
		if (this$extChar2 == null ? other$extChar2 != null : !this$extChar2.equals(other$extChar2)) return false;
		Object this$extChar3 = this.getExtChar3();
		Object other$extChar3 = other.getExtChar3();
		if (this$extChar3 == null ? other$extChar3 != null : !this$extChar3.equals(other$extChar3)) return false;
		Object this$extChar4 = this.getExtChar4();
		Object other$extChar4 = other.getExtChar4();
		if (this$extChar4 == null ? other$extChar4 != null : !this$extChar4.equals(other$extChar4)) return false;
		Object this$extChar5 = this.getExtChar5();
		Object other$extChar5 = other.getExtChar5();
		if (this$extChar5 == null ? other$extChar5 != null : !this$extChar5.equals(other$extChar5)) return false;
		// Reached only when every one of the 20 fields matched.
		return true;
	}

	/**
	 * Lets subclasses narrow which objects they accept as equal; equals calls it on the other
	 * object, not on this one.
	 */
	@SuppressWarnings("all")
	protected boolean canEqual(Object other) {
		return other instanceof TtCostTypeCategoriesEntity;
	}

	/**
	 * Combines the same 20 fields that equals compares, so objects that are equal by equals always
	 * get the same hash.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running total by 59 and adds the field's hash, or 43 when the
		// field is null, so a null field still changes the result and its position in the sequence
		// matters.
		final int PRIME = 59;
		int result = 1;
		Object $notes = this.getNotes();
		// With notes null the result becomes 1*59+43 = 102; if enableStatus is also null the next
		// step gives 102*59+43 = 6061, and so on through all 20 fields.
		result = result * PRIME + ($notes == null ? 43 : $notes.hashCode());
		Object $enableStatus = this.getEnableStatus();
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		Object $categoriesCode = this.getCategoriesCode();
		result = result * PRIME + ($categoriesCode == null ? 43 : $categoriesCode.hashCode());
		Object $categoriesName = this.getCategoriesName();
		result = result * PRIME + ($categoriesName == null ? 43 : $categoriesName.hashCode());
		Object $financialFeeCode = this.getFinancialFeeCode();
		result = result * PRIME + ($financialFeeCode == null ? 43 : $financialFeeCode.hashCode());
		Object $financialFeeName = this.getFinancialFeeName();
		result = result * PRIME + ($financialFeeName == null ? 43 : $financialFeeName.hashCode());
		Object $businessFeeCode = this.getBusinessFeeCode();
		result = result * PRIME + ($businessFeeCode == null ? 43 : $businessFeeCode.hashCode());
		Object $businessFeeName = this.getBusinessFeeName();
		result = result * PRIME + ($businessFeeName == null ? 43 : $businessFeeName.hashCode());
		Object $budgetSubjectsCode = this.getBudgetSubjectsCode();
		result = result * PRIME + ($budgetSubjectsCode == null ? 43 : $budgetSubjectsCode.hashCode());
		Object $budgetSubjectsName = this.getBudgetSubjectsName();
		result = result * PRIME + ($budgetSubjectsName == null ? 43 : $budgetSubjectsName.hashCode());
		Object $orgCodes = this.getOrgCodes();
		result = result * PRIME + ($orgCodes == null ? 43 : $orgCodes.hashCode());
		Object $fineIds = this.getFineIds();
		result = result * PRIME + ($fineIds == null ? 43 : $fineIds.hashCode());
		Object $orgFormTags = this.getOrgFormTags();
		// A list contributes List.hashCode, which depends on its elements and their order,
		// consistent with the ordered comparison in equals.
		result = result * PRIME + ($orgFormTags == null ? 43 : $orgFormTags.hashCode());
		Object $orgJson = this.getOrgJson();
		result = result * PRIME + ($orgJson == null ? 43 : $orgJson.hashCode());
		Object $extendJson = this.getExtendJson();
		result = result * PRIME + ($extendJson == null ? 43 : $extendJson.hashCode());
		Object $extChar1 = this.getExtChar1();
		result = result * PRIME + ($extChar1 == null ? 43 : $extChar1.hashCode());
		Object $extChar2 = this.getExtChar2();
		result = result * PRIME + ($extChar2 == null ? 43 : $extChar2.hashCode());
		Object $extChar3 = this.getExtChar3();
		result = result * PRIME + ($extChar3 == null ? 43 : $extChar3.hashCode());
		Object $extChar4 = this.getExtChar4();
		result = result * PRIME + ($extChar4 == null ? 43 : $extChar4.hashCode());
		Object $extChar5 = this.getExtChar5();
		result = result * PRIME + ($extChar5 == null ? 43 : $extChar5.hashCode());
		// int arithmetic wraps silently on overflow, so after several fields the result may be
		// negative; it is only ever used as a hash, never as a size or index here.
		return result;
	}

	/**
	 * Builds a readable dump of all 20 fields for logs and debugging; the result is not meant to
	 * be parsed back.
	 */
	@Override
	public String toString() {
		// String concatenation prints null fields as the text "null" and prints orgFormTags
		// through the list's toString, so a long tag list makes this output long.
		return "TtCostTypeCategoriesEntity(notes=" + this.getNotes() + ", enableStatus=" + this.getEnableStatus() + ", categoriesCode=" + this.getCategoriesCode() + ", categoriesName=" + this.getCategoriesName() + ", financialFeeCode=" + this.getFinancialFeeCode() + ", financialFeeName=" + this.getFinancialFeeName() + ", businessFeeCode=" + this.getBusinessFeeCode() + ", businessFeeName=" + this.getBusinessFeeName() + ", budgetSubjectsCode=" + this.getBudgetSubjectsCode() + ", budgetSubjectsName=" + this.getBudgetSubjectsName() + ", orgCodes=" + this.getOrgCodes() + ", fineIds=" + this.getFineIds() + ", orgFormTags=" + this.getOrgFormTags() + ", orgJson=" + this.getOrgJson() + ", extendJson=" + this.getExtendJson() + ", extChar1=" + this.getExtChar1() + ", extChar2=" + this.getExtChar2() + ", extChar3=" + this.getExtChar3() + ", extChar4=" + this.getExtChar4() + ", extChar5=" + this.getExtChar5() + ")";
	}
}
