/*
 * Carries one extracted estimate-detail row as a flat bean: setters fill it, getters read it back,
 * and toString, equals and hashCode are all built from those getters in one fixed field order.
 * Equality and hashing also defer to BaseVo first, so two rows match only when the inherited state
 * and all twenty-seven fields here agree. No method enforces any relation between fields or any
 * order of calls. A freshly built instance holds null in every field until its setters run.
 */
package com.biz.eisp.pay.estimate.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 预估单提取明细表vo
 */
@Deprecated
public class TtEstimateExtractVo extends BaseVo implements Serializable {
	

	/**
	 * Every field starts as null and changes only through its setter. The status, type, year and
	 * time fields are kept as raw strings, so no format or value range is checked here.
	 */
	private String enableStatus;       //启用状态
	private String estimateType;       //预估单类型
	private String estimateCode;       //预估单号
	private String year;               //年份
	/**
	 * year and actYear are separate values, and nothing in this class keeps them equal or
	 * consistent.
	 */
	private String actYear;            //活动年份
	private String actCode;            //活动编码
	private String actDetailCode;      //活动明细编码
	private String actName;            //活动名称
	private String orgName;            //组织名称
	private String orgCode;            //组织code
	private String custCode;           //客户编码
	private String custName;           //客户名称
	private String budgetSubjectsCode; //预算科目编码
	private String budgetSubjectsName; //预算科目名称
	private String categoriesCode;     //品类编码
	private String categoriesName;     //品类名称
	private String fineCode;           //品细编码
	private String fineName;           //品细名称
	private String productLevelCode;   //产品层级编码
	private String productLevelName;   //产品层级名称
	private String productCode;        //产品编码
	private String productName;        //产品名称
	/**
	 * Begin and end times are stored as text exactly as set. Nothing compares them, so a begin
	 * time later than the end time is accepted.
	 */
	private String beginTime;          //开始时间
	private String endTime;            //结束时间
	private String payType;            //支付费用类型
	/**
	 * Both amounts are BigDecimal, which is immutable, so keeping the caller's reference cannot
	 * let later outside changes alter the stored value. No sign, scale or relation between the two
	 * amounts is enforced.
	 */
	private BigDecimal actAmount;      //活动金额
	private BigDecimal estimateAmount; //预估单金额


	/**
	 * equals, hashCode and toString read every field through these getters rather than directly,
	 * so a subclass that overrides a getter also changes how instances compare, hash and print.
	 */
	public String getEnableStatus() {
		return enableStatus;
	}

	public String getEstimateType() {
		return estimateType;
	}

	public String getEstimateCode() {
		return estimateCode;
	}

	public String getYear() {
		return year;
	}

	public String getActYear() {
		return actYear;
	}

	public String getActCode() {
		return actCode;
	}

	public String getActDetailCode() {
		return actDetailCode;
	}

	public String getActName() {
		return actName;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getCustCode() {
		return custCode;
	}

	public String getCustName() {
		return custName;
	}

	public String getBudgetSubjectsCode() {
		return budgetSubjectsCode;
	}

	public String getBudgetSubjectsName() {
		return budgetSubjectsName;
	}

	public String getCategoriesCode() {
		return categoriesCode;
	}

	public String getCategoriesName() {
		return categoriesName;
	}

	public String getFineCode() {
		return fineCode;
	}

	public String getFineName() {
		return fineName;
	}

	public String getProductLevelCode() {
		return productLevelCode;
	}

	public String getProductLevelName() {
		return productLevelName;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductName() {
		return productName;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getPayType() {
		return payType;
	}

	public BigDecimal getActAmount() {
		return actAmount;
	}

	public BigDecimal getEstimateAmount() {
		return estimateAmount;
	}

	/**
	 * Setters assign without null checks or trimming. Passing null clears a field, and equals and
	 * hashCode then treat null as a value of its own.
	 */
	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public void setEstimateType(String estimateType) {
		this.estimateType = estimateType;
	}

	/**
	 * estimateCode is not used as a key: equality needs every field to match, so two rows with the
	 * same code but different amounts are unequal.
	 */
	public void setEstimateCode(String estimateCode) {
		this.estimateCode = estimateCode;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public void setActYear(String actYear) {
		this.actYear = actYear;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setActDetailCode(String actDetailCode) {
		this.actDetailCode = actDetailCode;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setBudgetSubjectsCode(String budgetSubjectsCode) {
		this.budgetSubjectsCode = budgetSubjectsCode;
	}

	public void setBudgetSubjectsName(String budgetSubjectsName) {
		this.budgetSubjectsName = budgetSubjectsName;
	}

	public void setCategoriesCode(String categoriesCode) {
		this.categoriesCode = categoriesCode;
	}

	public void setCategoriesName(String categoriesName) {
		this.categoriesName = categoriesName;
	}

	public void setFineCode(String fineCode) {
		this.fineCode = fineCode;
	}

	public void setFineName(String fineName) {
		this.fineName = fineName;
	}

	public void setProductLevelCode(String productLevelCode) {
		this.productLevelCode = productLevelCode;
	}

	public void setProductLevelName(String productLevelName) {
		this.productLevelName = productLevelName;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setActAmount(BigDecimal actAmount) {
		this.actAmount = actAmount;
	}

	public void setEstimateAmount(BigDecimal estimateAmount) {
		this.estimateAmount = estimateAmount;
	}

	@Override
	public String toString() {
		// String concatenation renders a null field as the text null and each BigDecimal through
		// its own toString. The output follows declaration order and leaves out the inherited
		// BaseVo state.
		return "TtEstimateExtractVo(enableStatus=" + this.getEnableStatus() + ", estimateType=" + this.getEstimateType() + ", estimateCode=" + this.getEstimateCode() + ", year=" + this.getYear() + ", actYear=" + this.getActYear() + ", actCode=" + this.getActCode() + ", actDetailCode=" + this.getActDetailCode() + ", actName=" + this.getActName() + ", orgName=" + this.getOrgName() + ", orgCode=" + this.getOrgCode() + ", custCode=" + this.getCustCode() + ", custName=" + this.getCustName() + ", budgetSubjectsCode=" + this.getBudgetSubjectsCode() + ", budgetSubjectsName=" + this.getBudgetSubjectsName() + ", categoriesCode=" + this.getCategoriesCode() + ", categoriesName=" + this.getCategoriesName() + ", fineCode=" + this.getFineCode() + ", fineName=" + this.getFineName() + ", productLevelCode=" + this.getProductLevelCode() + ", productLevelName=" + this.getProductLevelName() + ", productCode=" + this.getProductCode() + ", productName=" + this.getProductName() + ", beginTime=" + this.getBeginTime() + ", endTime=" + this.getEndTime() + ", payType=" + this.getPayType() + ", actAmount=" + this.getActAmount() + ", estimateAmount=" + this.getEstimateAmount() + ")";
	}

	@Override
	public boolean equals(Object o) {
		// The same instance is equal to itself without reading any field.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false rather than throwing.
		if (!(o instanceof TtEstimateExtractVo)) return false;
		TtEstimateExtractVo other = (TtEstimateExtractVo) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to accept only its own type. A base instance compared with such a subclass then
		// returns false from both sides.
		if (!other.canEqual(this)) return false;
		// BaseVo's equals must also agree, so inherited state is compared before any field
		// declared here.
		if (!super.equals(o)) return false;
		Object this$enableStatus = this.getEnableStatus();
		Object other$enableStatus = other.getEnableStatus();
		// Each field pair uses the same null-safe test: two nulls match, a null against a value
		// fails, and otherwise String.equals decides. That test is case-sensitive and does not
		// trim, so "A" and "a " differ.
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus))
			return false;
		Object this$estimateType = this.getEstimateType();
		Object other$estimateType = other.getEstimateType();
		if (this$estimateType == null ? other$estimateType != null : !this$estimateType.equals(other$estimateType))
			return false;
		Object this$estimateCode = this.getEstimateCode();
		Object other$estimateCode = other.getEstimateCode();
		if (this$estimateCode == null ? other$estimateCode != null : !this$estimateCode.equals(other$estimateCode))
			return false;
		Object this$year = this.getYear();
		Object other$year = other.getYear();
		if (this$year == null ? other$year != null : !this$year.equals(other$year)) return false;
		Object this$actYear = this.getActYear();
		Object other$actYear = other.getActYear();
		if (this$actYear == null ? other$actYear != null : !this$actYear.equals(other$actYear)) return false;
		Object this$actCode = this.getActCode();
		Object other$actCode = other.getActCode();
		if (this$actCode == null ? other$actCode != null : !this$actCode.equals(other$actCode)) return false;
		Object this$actDetailCode = this.getActDetailCode();
		Object other$actDetailCode = other.getActDetailCode();
		if (this$actDetailCode == null ? other$actDetailCode != null : !this$actDetailCode.equals(other$actDetailCode))
			return false;
		Object this$actName = this.getActName();
		Object other$actName = other.getActName();
		if (this$actName == null ? other$actName != null : !this$actName.equals(other$actName)) return false;
		Object this$orgName = this.getOrgName();
		Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
		Object this$orgCode = this.getOrgCode();
		Object other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
		Object this$custCode = this.getCustCode();
		Object other$custCode = other.getCustCode();
		if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode)) return false;
		Object this$custName = this.getCustName();
		Object other$custName = other.getCustName();
		if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName)) return false;
		Object this$budgetSubjectsCode = this.getBudgetSubjectsCode();
		Object other$budgetSubjectsCode = other.getBudgetSubjectsCode();
		if (this$budgetSubjectsCode == null ? other$budgetSubjectsCode != null : !this$budgetSubjectsCode.equals(
				other$budgetSubjectsCode)) return false;
		Object this$budgetSubjectsName = this.getBudgetSubjectsName();
		Object other$budgetSubjectsName = other.getBudgetSubjectsName();
		if (this$budgetSubjectsName == null ? other$budgetSubjectsName != null : !this$budgetSubjectsName.equals(
				other$budgetSubjectsName)) return false;
		Object this$categoriesCode = this.getCategoriesCode();
		Object other$categoriesCode = other.getCategoriesCode();
		if (this$categoriesCode == null ? other$categoriesCode != null : !this$categoriesCode.equals(
				other$categoriesCode)) return false;
		Object this$categoriesName = this.getCategoriesName();
		Object other$categoriesName = other.getCategoriesName();
		if (this$categoriesName == null ? other$categoriesName != null : !this$categoriesName.equals(
				other$categoriesName)) return false;
		Object this$fineCode = this.getFineCode();
		Object other$fineCode = other.getFineCode();
		if (this$fineCode == null ? other$fineCode != null : !this$fineCode.equals(other$fineCode)) return false;
		Object this$fineName = this.getFineName();
		Object other$fineName = other.getFineName();
		if (this$fineName == null ? other$fineName != null : !this$fineName.equals(other$fineName)) return false;
		Object this$productLevelCode = this.getProductLevelCode();
		Object other$productLevelCode = other.getProductLevelCode();
		if (this$productLevelCode == null ? other$productLevelCode != null : !this$productLevelCode.equals(
				other$productLevelCode)) return false;
		Object this$productLevelName = this.getProductLevelName();
		Object other$productLevelName = other.getProductLevelName();
		if (this$productLevelName == null ? other$productLevelName != null : !this$productLevelName.equals(
				other$productLevelName)) return false;
		Object this$productCode = this.getProductCode();
		Object other$productCode = other.getProductCode();
		if (this$productCode == null ? other$productCode != null : !this$productCode.equals(other$productCode))
			return false;
		Object this$productName = this.getProductName();
		Object other$productName = other.getProductName();
		if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
			return false;
		Object this$beginTime = this.getBeginTime();
		Object other$beginTime = other.getBeginTime();
		// Times compare as exact text, so the same instant written in two formats counts as
		// different.
		if (this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime)) return false;
		Object this$endTime = this.getEndTime();
		Object other$endTime = other.getEndTime();
		if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
		Object this$payType = this.getPayType();
		Object other$payType = other.getPayType();
		if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
		Object this$actAmount = this.getActAmount();
		Object other$actAmount = other.getActAmount();
		// BigDecimal.equals also compares scale, so an amount of 1.0 does not equal 1.00 here,
		// even though compareTo reports them equal.
		if (this$actAmount == null ? other$actAmount != null : !this$actAmount.equals(other$actAmount)) return false;
		Object this$estimateAmount = this.getEstimateAmount();
		Object other$estimateAmount = other.getEstimateAmount();
		if (this$estimateAmount == null ? other$estimateAmount != null : !this$estimateAmount.equals(
				other$estimateAmount)) return false;
		// Reaching this line means all twenty-seven fields matched. The first mismatch above
		// returns false at once, so later fields are never read.
		return true;
	}

	/**
	 * Subclasses that add fields can override this with a narrower instanceof test to refuse
	 * equality with plain instances of this class.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof TtEstimateExtractVo;
	}

	@Override
	public int hashCode() {
		// 59 is the multiplier applied between fields, and 43 is the value used for a null field,
		// so a null still shifts the hash.
		final int PRIME = 59;
		// Seeding from BaseVo's hashCode mirrors equals, which also consults the inherited
		// version, so inherited state affects both.
		int result = super.hashCode();
		Object $enableStatus = this.getEnableStatus();
		// For example, if the inherited hash is 1 and enableStatus is null, result becomes 1 * 59
		// + 43 = 102. The next field then multiplies 102 by 59 before adding its own hash. int
		// overflow wraps silently, which does not matter for a hash.
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		Object $estimateType = this.getEstimateType();
		result = result * PRIME + ($estimateType == null ? 43 : $estimateType.hashCode());
		Object $estimateCode = this.getEstimateCode();
		result = result * PRIME + ($estimateCode == null ? 43 : $estimateCode.hashCode());
		Object $year = this.getYear();
		result = result * PRIME + ($year == null ? 43 : $year.hashCode());
		Object $actYear = this.getActYear();
		result = result * PRIME + ($actYear == null ? 43 : $actYear.hashCode());
		Object $actCode = this.getActCode();
		result = result * PRIME + ($actCode == null ? 43 : $actCode.hashCode());
		Object $actDetailCode = this.getActDetailCode();
		result = result * PRIME + ($actDetailCode == null ? 43 : $actDetailCode.hashCode());
		Object $actName = this.getActName();
		result = result * PRIME + ($actName == null ? 43 : $actName.hashCode());
		Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		Object $orgCode = this.getOrgCode();
		result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
		Object $custCode = this.getCustCode();
		result = result * PRIME + ($custCode == null ? 43 : $custCode.hashCode());
		Object $custName = this.getCustName();
		result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
		Object $budgetSubjectsCode = this.getBudgetSubjectsCode();
		result = result * PRIME + ($budgetSubjectsCode == null ? 43 : $budgetSubjectsCode.hashCode());
		Object $budgetSubjectsName = this.getBudgetSubjectsName();
		result = result * PRIME + ($budgetSubjectsName == null ? 43 : $budgetSubjectsName.hashCode());
		Object $categoriesCode = this.getCategoriesCode();
		result = result * PRIME + ($categoriesCode == null ? 43 : $categoriesCode.hashCode());
		Object $categoriesName = this.getCategoriesName();
		result = result * PRIME + ($categoriesName == null ? 43 : $categoriesName.hashCode());
		Object $fineCode = this.getFineCode();
		result = result * PRIME + ($fineCode == null ? 43 : $fineCode.hashCode());
		Object $fineName = this.getFineName();
		result = result * PRIME + ($fineName == null ? 43 : $fineName.hashCode());
		Object $productLevelCode = this.getProductLevelCode();
		result = result * PRIME + ($productLevelCode == null ? 43 : $productLevelCode.hashCode());
		Object $productLevelName = this.getProductLevelName();
		result = result * PRIME + ($productLevelName == null ? 43 : $productLevelName.hashCode());
		Object $productCode = this.getProductCode();
		result = result * PRIME + ($productCode == null ? 43 : $productCode.hashCode());
		Object $productName = this.getProductName();
		result = result * PRIME + ($productName == null ? 43 : $productName.hashCode());
		Object $beginTime = this.getBeginTime();
		result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
		Object $endTime = this.getEndTime();
		result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
		Object $payType = this.getPayType();
		result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
		Object $actAmount = this.getActAmount();
		// As in equals, BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash differently,
		// which is consistent with their being unequal.
		result = result * PRIME + ($actAmount == null ? 43 : $actAmount.hashCode());
		Object $estimateAmount = this.getEstimateAmount();
		result = result * PRIME + ($estimateAmount == null ? 43 : $estimateAmount.hashCode());
		// Fields are folded in declaration order, so swapping values between two fields usually
		// gives a different hash. Equal rows hash alike here because both methods read the same
		// getters plus the inherited state.
		return result;
	}
}
