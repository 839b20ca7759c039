/*
 * Holds one cost-type category as a row of table tt_cost_type_categories. The row ties a category
 * code and name to three code/name pairs: financial fee, business fee and budget subject. It also
 * carries a compute type, organization codes, notes, an enable status and five extension strings.
 * Fields marked @Transient are left out of column mapping and travel only with the object:
 * fineIds, the organization and organization-type form-tag lists with their companion strings, and
 * extendJson. Every field has a plain getter and setter with no checks. equals, hashCode and
 * toString all read through the getters and cover all 23 declared fields, transient ones included,
 * but do not consult the superclass.
 */
package com.biz.eisp.budget.config.entity;

import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 类型分类维护
 */
@Table(name = "tt_cost_type_categories")
public class TtCostTypeCategoriesEntity extends BaseEntity implements Serializable {
    // 备注
    private String notes;
    // 启用状态
    private String enableStatus;
    // 类型分类代码
    private String categoriesCode;
    // 类型分类名称
    private String categoriesName;
    // 科目代码
    private String financialFeeCode;
    // 科目名称
    private String financialFeeName;
    // 费用代码
    private String businessFeeCode;
    // 费用名称
    private String businessFeeName;
    //预算科目
    private String budgetSubjectsCode;
    /**
     * Name paired with budgetSubjectsCode; like the other name fields it is stored as given and
     * nothing in this class checks it against its code.
     */
    private String budgetSubjectsName;
    // 计算类型
    private String computeType;
    // 组织代码
    private String orgCodes;
    //罚款赔偿代码
    @Transient
    private String fineIds;
    //组织Form
    @Transient
    private List<FormTags> orgFormTags;
    @Transient
    private String orgJson;
    //组织类型Form
    @Transient
    private List<FormTags> orgTypeFormTags;
    // 组织类型json form-tag json格式
    @Transient
    private String orgTypeJson;
    @Transient
    private String extendJson;

    // 扩展字符1
    private String extChar1;
    // 扩展字符2
    private String extChar2;
    // 扩展字符3
    private String extChar3;
    // 扩展字符4
    private String extChar4;
    // 扩展字符5
    private String extChar5;




    /**
     * Each accessor returns the field exactly as held, with no default substituted, so a field
     * that was never set comes back as null.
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

    public String getComputeType() {
        return computeType;
    }

    public String getOrgCodes() {
        return orgCodes;
    }

    public String getFineIds() {
        return fineIds;
    }

    /**
     * Returns the held list reference itself, so a caller adding or removing tags changes this
     * entity's equals and hashCode results.
     */
    public List<FormTags> getOrgFormTags() {
        return orgFormTags;
    }

    public String getOrgJson() {
        return orgJson;
    }

    public List<FormTags> getOrgTypeFormTags() {
        return orgTypeFormTags;
    }

    public String getOrgTypeJson() {
        return orgTypeJson;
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
     * Setters store the argument without validation; null is accepted and simply clears the field.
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

    public void setComputeType(String computeType) {
        this.computeType = computeType;
    }

    public void setOrgCodes(String orgCodes) {
        this.orgCodes = orgCodes;
    }

    public void setFineIds(String fineIds) {
        this.fineIds = fineIds;
    }

    /**
     * Keeps the caller's list reference rather than a copy; mutating that list later alters this
     * entity, which matters once it sits in a hash-based collection.
     */
    public void setOrgFormTags(List<FormTags> orgFormTags) {
        this.orgFormTags = orgFormTags;
    }

    public void setOrgJson(String orgJson) {
        this.orgJson = orgJson;
    }

    public void setOrgTypeFormTags(List<FormTags> orgTypeFormTags) {
        this.orgTypeFormTags = orgTypeFormTags;
    }

    public void setOrgTypeJson(String orgTypeJson) {
        this.orgTypeJson = orgTypeJson;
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
     * Value equality over all 23 declared fields in declaration order, returning false at the
     * first mismatch. super.equals is never called, so any state inherited from BaseEntity plays
     * no part in the result.
     */
    @Override
	public boolean equals(Object o) {
		// The same reference is equal without comparing any fields.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here instead of throwing.
		if (!(o instanceof TtCostTypeCategoriesEntity)) return false;
		final TtCostTypeCategoriesEntity other = (TtCostTypeCategoriesEntity) o;
		// Asks the other object whether it accepts this type. A subclass that overrides canEqual
		// can refuse, which keeps a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual(this)) return false;
		final Object this$notes = this.getNotes();
		final Object other$notes = other.getNotes();
		// Null-safe pattern used for every field: two nulls match, a null against a value does
		// not, and otherwise the field's own equals decides.
		if (this$notes == null ? other$notes != null : !this$notes.equals(other$notes)) return false;
		final Object this$enableStatus = this.getEnableStatus();
		final Object other$enableStatus = other.getEnableStatus();
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus))
			return false;
		final Object this$categoriesCode = this.getCategoriesCode();
		final Object other$categoriesCode = other.getCategoriesCode();
		if (this$categoriesCode == null ? other$categoriesCode != null : !this$categoriesCode.equals(other$categoriesCode))
			return false;
		final Object this$categoriesName = this.getCategoriesName();
		final Object other$categoriesName = other.getCategoriesName();
		if (this$categoriesName == null ? other$categoriesName != null : !this$categoriesName.equals(other$categoriesName))
			return false;
		final Object this$financialFeeCode = this.getFinancialFeeCode();
		final Object other$financialFeeCode = other.getFinancialFeeCode();
		if (this$financialFeeCode == null ? other$financialFeeCode != null : !this$financialFeeCode.equals(other$financialFeeCode))
			return false;
		final Object this$financialFeeName = this.getFinancialFeeName();
		final Object other$financialFeeName = other.getFinancialFeeName();
		if (this$financialFeeName == null ? other$financialFeeName != null : !this$financialFeeName.equals(other$financialFeeName))
			return false;
		final Object this$businessFeeCode = this.getBusinessFeeCode();
		final Object other$businessFeeCode = other.getBusinessFeeCode();
		if (this$businessFeeCode == null ? other$businessFeeCode != null : !this$businessFeeCode.equals(other$businessFeeCode))
			return false;
		final Object this$businessFeeName = this.getBusinessFeeName();
		final Object other$businessFeeName = other.getBusinessFeeName();
		if (this$businessFeeName == null ? other$businessFeeName != null : !this$businessFeeName.equals(other$businessFeeName))
			return false;
		final Object this$budgetSubjectsCode = this.getBudgetSubjectsCode();
		final Object other$budgetSubjectsCode = other.getBudgetSubjectsCode();
		if (this$budgetSubjectsCode == null ? other$budgetSubjectsCode != null : !this$budgetSubjectsCode.equals(other$budgetSubjectsCode))
			return false;
		final Object this$budgetSubjectsName = this.getBudgetSubjectsName();
		final Object other$budgetSubjectsName = other.getBudgetSubjectsName();
		if (this$budgetSubjectsName == null ? other$budgetSubjectsName != null : !this$budgetSubjectsName.equals(other$budgetSubjectsName))
			return false;
		final Object this$computeType = this.getComputeType();
		final Object other$computeType = other.getComputeType();
		if (this$computeType == null ? other$computeType != null : !this$computeType.equals(other$computeType))
			return false;
		final Object this$orgCodes = this.getOrgCodes();
		final Object other$orgCodes = other.getOrgCodes();
		if (this$orgCodes == null ? other$orgCodes != null : !this$orgCodes.equals(other$orgCodes)) return false;
		final Object this$fineIds = this.getFineIds();
		final Object other$fineIds = other.getFineIds();
		if (this$fineIds == null ? other$fineIds != null : !this$fineIds.equals(other$fineIds)) return false;
		final Object this$orgFormTags = this.getOrgFormTags();
		final Object other$orgFormTags = other.getOrgFormTags();
		// For the form-tag lists, List.equals compares sizes and then each element in order with
		// FormTags.equals, so the same tags in a different order make the entities unequal.
		if (this$orgFormTags == null ? other$orgFormTags != null : !this$orgFormTags.equals(other$orgFormTags))
			return false;
		final Object this$orgJson = this.getOrgJson();
		final Object other$orgJson = other.getOrgJson();
		if (this$orgJson == null ? other$orgJson != null : !this$orgJson.equals(other$orgJson)) return false;
		final Object this$orgTypeFormTags = this.getOrgTypeFormTags();
		final Object other$orgTypeFormTags = other.getOrgTypeFormTags();
		if (this$orgTypeFormTags == null ? other$orgTypeFormTags != null : !this$orgTypeFormTags.equals(other$orgTypeFormTags))
			return false;
		final Object this$orgTypeJson = this.getOrgTypeJson();
		final Object other$orgTypeJson = other.getOrgTypeJson();
		if (this$orgTypeJson == null ? other$orgTypeJson != null : !this$orgTypeJson.equals(other$orgTypeJson))
			return false;
		final Object this$extendJson = this.getExtendJson();
		final Object other$extendJson = other.getExtendJson();
		if (this$extendJson == null ? other$extendJson != null : !this$extendJson.equals(other$extendJson))
			return false;
		final Object this$extChar1 = this.getExtChar1();
		final Object other$extChar1 = other.getExtChar1();
		if (this$extChar1 == null ? other$extChar1 != null : !this$extChar1.equals(other$extChar1)) return false;
		final Object this$extChar2 = this.getExtChar2();
		final Object other$extChar2 = other.getExtChar2();
		if (this$extChar2 == null ? other$extChar2 != null : !this$extChar2.equals(other$extChar2)) return false;
		final Object this$extChar3 = this.getExtChar3();
		final Object other$extChar3 = other.getExtChar3();
		if (this$extChar3 == null ? other$extChar3 != null : !this$extChar3.equals(other$extChar3)) return false;
		final Object this$extChar4 = this.getExtChar4();
		final Object other$extChar4 = other.getExtChar4();
		if (this$extChar4 == null ? other$extChar4 != null : !this$extChar4.equals(other$extChar4)) return false;
		final Object this$extChar5 = this.getExtChar5();
		final Object other$extChar5 = other.getExtChar5();
		if (this$extChar5 == null ? other$extChar5 != null : !this$extChar5.equals(other$extChar5)) return false;
		// Reached only when all 23 fields matched.
		return true;
	}

	/**
	 * As written, any instance of this class or a subclass passes. A subclass that overrides this
	 * to require its own type stops plain instances from equalling it.
	 */
	protected boolean canEqual(Object other) {return other instanceof TtCostTypeCategoriesEntity;}

	/**
	 * Folds the same 23 fields in the same order that equals compares, so equal objects always
	 * produce equal hashes.
	 */
	@Override
	public int hashCode() {
		// Each step computes result = result * 59 + fieldHash, with 43 used as the hash of a null
		// field; int arithmetic wraps silently on overflow.
		final int PRIME = 59;
		int result = 1;
		final Object $notes = this.getNotes();
		result = result * PRIME + ($notes == null ? 43 : $notes.hashCode());
		final Object $enableStatus = this.getEnableStatus();
		// Worked start with notes and enableStatus both null: 1*59+43 = 102, then 102*59+43 =
		// 6061. A non-null field contributes its own hashCode instead of 43.
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		final Object $categoriesCode = this.getCategoriesCode();
		result = result * PRIME + ($categoriesCode == null ? 43 : $categoriesCode.hashCode());
		final Object $categoriesName = this.getCategoriesName();
		result = result * PRIME + ($categoriesName == null ? 43 : $categoriesName.hashCode());
		final Object $financialFeeCode = this.getFinancialFeeCode();
		result = result * PRIME + ($financialFeeCode == null ? 43 : $financialFeeCode.hashCode());
		final Object $financialFeeName = this.getFinancialFeeName();
		result = result * PRIME + ($financialFeeName == null ? 43 : $financialFeeName.hashCode());
		final Object $businessFeeCode = this.getBusinessFeeCode();
		result = result * PRIME + ($businessFeeCode == null ? 43 : $businessFeeCode.hashCode());
		final Object $businessFeeName = this.getBusinessFeeName();
		result = result * PRIME + ($businessFeeName == null ? 43 : $businessFeeName.hashCode());
		final Object $budgetSubjectsCode = this.getBudgetSubjectsCode();
		result = result * PRIME + ($budgetSubjectsCode == null ? 43 : $budgetSubjectsCode.hashCode());
		final Object $budgetSubjectsName = this.getBudgetSubjectsName();
		result = result * PRIME + ($budgetSubjectsName == null ? 43 : $budgetSubjectsName.hashCode());
		final Object $computeType = this.getComputeType();
		result = result * PRIME + ($computeType == null ? 43 : $computeType.hashCode());
		final Object $orgCodes = this.getOrgCodes();
		result = result * PRIME + ($orgCodes == null ? 43 : $orgCodes.hashCode());
		final Object $fineIds = this.getFineIds();
		result = result * PRIME + ($fineIds == null ? 43 : $fineIds.hashCode());
		final Object $orgFormTags = this.getOrgFormTags();
		// List.hashCode depends on every element's hashCode and on their order, so reordering the
		// tags changes the result.
		result = result * PRIME + ($orgFormTags == null ? 43 : $orgFormTags.hashCode());
		final Object $orgJson = this.getOrgJson();
		result = result * PRIME + ($orgJson == null ? 43 : $orgJson.hashCode());
		final Object $orgTypeFormTags = this.getOrgTypeFormTags();
		result = result * PRIME + ($orgTypeFormTags == null ? 43 : $orgTypeFormTags.hashCode());
		final Object $orgTypeJson = this.getOrgTypeJson();
		result = result * PRIME + ($orgTypeJson == null ? 43 : $orgTypeJson.hashCode());
		final Object $extendJson = this.getExtendJson();
		result = result * PRIME + ($extendJson == null ? 43 : $extendJson.hashCode());
		final Object $extChar1 = this.getExtChar1();
		result = result * PRIME + ($extChar1 == null ? 43 : $extChar1.hashCode());
		final Object $extChar2 = this.getExtChar2();
		result = result * PRIME + ($extChar2 == null ? 43 : $extChar2.hashCode());
		final Object $extChar3 = this.getExtChar3();
		result = result * PRIME + ($extChar3 == null ? 43 : $extChar3.hashCode());
		final Object $extChar4 = this.getExtChar4();
		result = result * PRIME + ($extChar4 == null ? 43 : $extChar4.hashCode());
		final Object $extChar5 = this.getExtChar5();
		result = result * PRIME + ($extChar5 == null ? 43 : $extChar5.hashCode());
		// Transient fields and the mutable lists all feed this value. Changing any of them after
		// the entity is put into a HashSet or HashMap leaves the entry filed under a stale hash.
		return result;
	}

	/**
	 * Builds a one-line dump of all 23 fields through their getters; null fields print as "null"
	 * and the lists print through their own toString.
	 */
	@Override
	public String toString() {
		return "TtCostTypeCategoriesEntity(notes=" + this.getNotes() + ", enableStatus=" + this.getEnableStatus() + ", categoriesCode=" + this.getCategoriesCode() + ", categoriesName=" + this.getCategoriesName() + ", financialFeeCode=" + this.getFinancialFeeCode() + ", financialFeeName=" + this.getFinancialFeeName() + ", businessFeeCode=" + this.getBusinessFeeCode() + ", businessFeeName=" + this.getBusinessFeeName() + ", budgetSubjectsCode=" + this.getBudgetSubjectsCode() + ", budgetSubjectsName=" + this.getBudgetSubjectsName() + ", computeType=" + this.getComputeType() + ", orgCodes=" + this.getOrgCodes() + ", fineIds=" + this.getFineIds() + ", orgFormTags=" + this.getOrgFormTags() + ", orgJson=" + this.getOrgJson() + ", orgTypeFormTags=" + this.getOrgTypeFormTags() + ", orgTypeJson=" + this.getOrgTypeJson() + ", extendJson=" + this.getExtendJson() + ", extChar1=" + this.getExtChar1() + ", extChar2=" + this.getExtChar2() + ", extChar3=" + this.getExtChar3() + ", extChar4=" + this.getExtChar4() + ", extChar5=" + this.getExtChar5() + ")";
	}
}
