/*
 * Holds one activity record mapped to the tt_act table: String fields for codes, names, statuses
 * and dates, a BigDecimal amount, a transient list of product rows, and a few extra fields whose
 * accessors Lombok generates. Callers fill it through the setters and read it through the getters.
 * No setter validates or converts its input, so nulls and any string format pass straight through.
 * toString, equals and hashCode are written out by hand over the hand-written fields only, in
 * declaration order. equals and hashCode both begin with BaseEntity's version, which keeps the two
 * methods consistent with each other.
 */
package com.biz.eisp.act.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

@Table(name = "tt_act")
public class TtActEntity extends BaseEntity implements Serializable{
	 
	// 活动类型
	private String actType;
	
	// 启用状态
	private String enableStatus;
							
	// 活动WBS编码 
	private String actCode;
	
	// 活动名称
	private String actName;
	
	// 接收者
	private String receiptor;
	
	// 运行状态
	private String bpmStatus;
	
	// 活动费用预算WBS编码
	private String budgetCode;
	 
	// 预算名称
	private String budgetName;
	
	// 申请部门编码
	private String orgCode;
	
	// 申请部门名称
	private String orgName;
 
	// 申请人编码
	private String applyUserBy;
	 
	// 申请人名称
	private String applyUserName;
	 
	// 申请时间
	private String applyTime;
 
	// 活动费用金额
	private BigDecimal amount;
										
	// 活动开始期限
	private String beginDate;
				
	//活动结束时间
	private String endDate;
	
	// 订单开始时间
	private String orderBeginDate;
	
	//订单结束时间
	private String orderEndDate;
	
	// 备注信息
	private String remarks;
	
	// 预留字段1
	private String extChar1;
	
	// 预留字段2
	private String extChar2;
	
	// 预留字段3
	private String extChar3;
	
	// 预留字段4 
	private String extChar4;
	
	// 预留字段5
	private String extChar5;
	
	// 预留字段6
	private String extChar6;
	
	// 预留字段7
	private String extChar7;
	
	// 预留字段8
	private String extChar8;
	
	// 预留字段9
	private String extChar9; 
  
	// 预留字段10
	private String extChar10;
	
	// 编码
	private String tempUuid;
 
	// 活动审核状态
	private String auditStatus;
	
	@Transient
	private List<TtActProductEntity> products;
	
	// 流程定义KEY
	private String processKey;
	
	/**
	 * Kept as a String rather than a boolean, so any value, including null, is stored as given and
	 * compared with String.equals in equals.
	 */
	private String needShare;

	// 活动大类; fields read by the act services, with lombok accessors
	@lombok.Getter @lombok.Setter private String categoriesCode;
	/**
	 * Unlike the fields above, the Lombok-annotated fields here are left out of toString, equals
	 * and hashCode. Two instances that differ only in category or workflow values therefore
	 * compare equal and hash alike.
	 */
	@lombok.Getter @lombok.Setter private String categoriesName;
	// 流程key of the workflow the activity is submitted to
	@lombok.Getter @lombok.Setter private String workFlowKey;
	/**
	 * extChar11, 15, 17 and 19 sit beside extChar1 to extChar10 but only get Lombok accessors.
	 * Because hashCode ignores them, changing them after the instance is placed in a HashSet or
	 * used as a map key does not disturb lookups, unlike changes to extChar1 to extChar10.
	 */
	@lombok.Getter @lombok.Setter private String extChar11;
	@lombok.Getter @lombok.Setter private String extChar15;
	@lombok.Getter @lombok.Setter private String extChar17;
	@lombok.Getter @lombok.Setter private String extChar19;
	
    //#region gets...  
	public String getActType() {
		return actType;
	}

	public String getEnableStatus() {
		return enableStatus;
	}

	public String getActCode() {
		return actCode;
	}

	public String getActName() {
		return actName;
	}

	public String getReceiptor() {
		return receiptor;
	}

	public String getBpmStatus() {
		return bpmStatus;
	}

	public String getBudgetCode() {
		return budgetCode;
	}

	public String getBudgetName() {
		return budgetName;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getApplyUserBy() {
		return applyUserBy;
	}

	public String getApplyUserName() {
		return applyUserName;
	}

	public String getApplyTime() {
		return applyTime;
	}

	/**
	 * Returns the stored BigDecimal unchanged, which may be null; no default of zero is
	 * substituted.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getOrderBeginDate() {
		return orderBeginDate;
	}

	public String getOrderEndDate() {
		return orderEndDate;
	}

	public String getRemarks() {
		return remarks;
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

	public String getExtChar6() {
		return extChar6;
	}

	public String getExtChar7() {
		return extChar7;
	}

	public String getExtChar8() {
		return extChar8;
	}

	public String getExtChar9() {
		return extChar9;
	}

	public String getExtChar10() {
		return extChar10;
	}

	public String getTempUuid() {
		return tempUuid;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	/**
	 * Returns the list reference the entity holds, not a copy. A caller that adds or removes
	 * products through it changes this entity's equals and hashCode results.
	 */
	public List<TtActProductEntity> getProducts() {
		return products;
	}

	
	public String getProcessKey() {
		return processKey;
	}

	
	public String getNeedShare() {
		return needShare;
	}

	//#endregion
	//#region sets...
	public void setActType(String actType) {
		this.actType = actType;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public void setReceiptor(String receiptor) {
		this.receiptor = receiptor;
	}

	public void setBpmStatus(String bpmStatus) {
		this.bpmStatus = bpmStatus;
	}

	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}

	public void setBudgetName(String budgetName) {
		this.budgetName = budgetName;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setApplyUserBy(String applyUserBy) {
		this.applyUserBy = applyUserBy;
	}

	public void setApplyUserName(String applyUserName) {
		this.applyUserName = applyUserName;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	/**
	 * Stores the amount without rescaling, and equals uses BigDecimal.equals. Setting 100.0 on one
	 * instance and 100.00 on another therefore makes them unequal, even though the two values are
	 * numerically the same.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setOrderBeginDate(String orderBeginDate) {
		this.orderBeginDate = orderBeginDate;
	}

	public void setOrderEndDate(String orderEndDate) {
		this.orderEndDate = orderEndDate;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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

	public void setExtChar6(String extChar6) {
		this.extChar6 = extChar6;
	}

	public void setExtChar7(String extChar7) {
		this.extChar7 = extChar7;
	}

	public void setExtChar8(String extChar8) {
		this.extChar8 = extChar8;
	}

	public void setExtChar9(String extChar9) {
		this.extChar9 = extChar9;
	}

	public void setExtChar10(String extChar10) {
		this.extChar10 = extChar10;
	}

	public void setTempUuid(String tempUuid) {
		this.tempUuid = tempUuid;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	/**
	 * Keeps the caller's list itself, so later changes the caller makes to that list show up in
	 * this entity.
	 */
	public void setProducts(List<TtActProductEntity> products) {
		this.products = products;
	}

	
	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}

	public void setNeedShare(String needShare) {
		this.needShare = needShare;
	}

	//#endregion
	 
	@Override
	public String toString() {
		// Builds the text through the getters, so null fields print as the word null and the
		// products list prints through each element's own toString. categoriesCode,
		// categoriesName, workFlowKey and the Lombok extChar fields never appear. BaseEntity's
		// fields are not included either, because super.toString is not called.
		return "TtActEntity(actType=" + this.getActType() + ", enableStatus=" + this.getEnableStatus() + ", actCode="
				+ this.getActCode() + ", actName=" + this.getActName() + ", receiptor=" + this.getReceiptor()
				+ ", bpmStatus=" + this.getBpmStatus() + ", budgetCode=" + this.getBudgetCode() + ", budgetName="
				+ this.getBudgetName() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName()
				+ ", applyUserBy=" + this.getApplyUserBy() + ", applyUserName=" + this.getApplyUserName()
				+ ", applyTime=" + this.getApplyTime() + ", amount=" + this.getAmount() + ", beginDate="
				+ this.getBeginDate() + ", endDate=" + this.getEndDate() + ", orderBeginDate=" + this.getOrderBeginDate()
				+ ", orderEndDate=" + this.getOrderEndDate() + ", remarks=" + this.getRemarks() + ", extChar1="
				+ this.getExtChar1() + ", extChar2=" + this.getExtChar2() + ", extChar3=" + this.getExtChar3()
				+ ", extChar4=" + this.getExtChar4() + ", extChar5=" + this.getExtChar5() + ", extChar6="
				+ this.getExtChar6() + ", extChar7=" + this.getExtChar7() + ", extChar8=" + this.getExtChar8()
				+ ", extChar9=" + this.getExtChar9() + ", extChar10=" + this.getExtChar10() + ", tempUuid="
				+ this.getTempUuid() + ", auditStatus=" + this.getAuditStatus() + ", products=" + this.getProducts()
				+ ", processKey=" + this.getProcessKey() + ", needShare=" + this.getNeedShare() + ")";
	}

	@Override
	public boolean equals(final Object o) {
		// Identity short-circuit: the same reference is equal without any field being read.
		if (o == this)
			return true;
		// A null argument, or any object outside the TtActEntity hierarchy, fails here, so the
		// cast below cannot throw ClassCastException.
		if (!(o instanceof TtActEntity))
			return false;
		final TtActEntity other = (TtActEntity) o;
		// Asks the other object whether it accepts this one. If a subclass overrides canEqual to
		// require its own type, equality then fails in both directions instead of only one, which
		// keeps equals symmetric.
		if (!other.canEqual((Object) this))
			return false;
		// BaseEntity's equality is checked before any field of this class; if it fails, no field
		// here is looked at.
		if (!super.equals(o))
			return false;
		final Object this$actType = this.getActType();
		final Object other$actType = other.getActType();
		// Each field uses the same null-safe test: two nulls count as equal, and one null against
		// a value is unequal. Otherwise String.equals decides, so "A" and "a" differ and an empty
		// string differs from null.
		if (this$actType == null ? other$actType != null : !this$actType.equals(other$actType))
			return false;
		final Object this$enableStatus = this.getEnableStatus();
		final Object other$enableStatus = other.getEnableStatus();
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus))
			return false;
		final Object this$actCode = this.getActCode();
		final Object other$actCode = other.getActCode();
		if (this$actCode == null ? other$actCode != null : !this$actCode.equals(other$actCode))
			return false;
		final Object this$actName = this.getActName();
		final Object other$actName = other.getActName();
		if (this$actName == null ? other$actName != null : !this$actName.equals(other$actName))
			return false;
		final Object this$receiptor = this.getReceiptor();
		final Object other$receiptor = other.getReceiptor();
		if (this$receiptor == null ? other$receiptor != null : !this$receiptor.equals(other$receiptor))
			return false;
		final Object this$bpmStatus = this.getBpmStatus();
		final Object other$bpmStatus = other.getBpmStatus();
		if (this$bpmStatus == null ? other$bpmStatus != null : !this$bpmStatus.equals(other$bpmStatus))
			return false;
		final Object this$budgetCode = this.getBudgetCode();
		final Object other$budgetCode = other.getBudgetCode();
		if (this$budgetCode == null ? other$budgetCode != null : !this$budgetCode.equals(other$budgetCode))
			return false;
		final Object this$budgetName = this.getBudgetName();
		final Object other$budgetName = other.getBudgetName();
		if (this$budgetName == null ? other$budgetName != null : !this$budgetName.equals(other$budgetName))
			return false;
		final Object this$orgCode = this.getOrgCode();
		final Object other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode))
			return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
			return false;
		final Object this$applyUserBy = this.getApplyUserBy();
		final Object other$applyUserBy = other.getApplyUserBy();
		if (this$applyUserBy == null ? other$applyUserBy != null : !this$applyUserBy.equals(other$applyUserBy))
			return false;
		final Object this$applyUserName = this.getApplyUserName();
		final Object other$applyUserName = other.getApplyUserName();
		if (this$applyUserName == null ? other$applyUserName != null : !this$applyUserName.equals(other$applyUserName))
			return false;
		final Object this$applyTime = this.getApplyTime();
		final Object other$applyTime = other.getApplyTime();
		if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime))
			return false;
		final Object this$amount = this.getAmount();
		final Object other$amount = other.getAmount();
		// BigDecimal.equals compares scale as well as value, so amounts 5.0 and 5.00 are unequal
		// here. The hashCode below also uses BigDecimal.hashCode, which keeps the two methods
		// consistent.
		if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount))
			return false;
		final Object this$beginDate = this.getBeginDate();
		final Object other$beginDate = other.getBeginDate();
		if (this$beginDate == null ? other$beginDate != null : !this$beginDate.equals(other$beginDate))
			return false;
		final Object this$endDate = this.getEndDate();
		final Object other$endDate = other.getEndDate();
		if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate))
			return false;
		final Object this$orderBeginDate = this.getOrderBeginDate();
		final Object other$orderBeginDate = other.getOrderBeginDate();
		if (this$orderBeginDate == null ? other$orderBeginDate != null
				: !this$orderBeginDate.equals(other$orderBeginDate))
			return false;
		final Object this$orderEndDate = this.getOrderEndDate();
		final Object other$orderEndDate = other.getOrderEndDate();
		if (this$orderEndDate == null ? other$orderEndDate != null : !this$orderEndDate.equals(other$orderEndDate))
			return false;
		final Object this$remarks = this.getRemarks();
		final Object other$remarks = other.getRemarks();
		if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks))
			return false;
		final Object this$extChar1 = this.getExtChar1();
		final Object other$extChar1 = other.getExtChar1();
		if (this$extChar1 == null ? other$extChar1 != null : !this$extChar1.equals(other$extChar1))
			return false;
		final Object this$extChar2 = this.getExtChar2();
		final Object other$extChar2 = other.getExtChar2();
		if (this$extChar2 == null ? other$extChar2 != null : !this$extChar2.equals(other$extChar2))
			return false;
		final Object this$extChar3 = this.getExtChar3();
		final Object other$extChar3 = other.getExtChar3();
		if (this$extChar3 == null ? other$extChar3 != null : !this$extChar3.equals(other$extChar3))
			return false;
		final Object this$extChar4 = this.getExtChar4();
		final Object other$extChar4 = other.getExtChar4();
		if (this$extChar4 == null ? other$extChar4 != null : !this$extChar4.equals(other$extChar4))
			return false;
		final Object this$extChar5 = this.getExtChar5();
		final Object other$extChar5 = other.getExtChar5();
		if (this$extChar5 == null ? other$extChar5 != null : !this$extChar5.equals(other$extChar5))
			return false;
		final Object this$extChar6 = this.getExtChar6();
		final Object other$extChar6 = other.getExtChar6();
		if (this$extChar6 == null ? other$extChar6 != null : !this$extChar6.equals(other$extChar6))
			return false;
		final Object this$extChar7 = this.getExtChar7();
		final Object other$extChar7 = other.getExtChar7();
		if (this$extChar7 == null ? other$extChar7 != null : !this$extChar7.equals(other$extChar7))
			return false;
		final Object this$extChar8 = this.getExtChar8();
		final Object other$extChar8 = other.getExtChar8();
		if (this$extChar8 == null ? other$extChar8 != null : !this$extChar8.equals(other$extChar8))
			return false;
		final Object this$extChar9 = this.getExtChar9();
		final Object other$extChar9 = other.getExtChar9();
		if (this$extChar9 == null ? other$extChar9 != null : !this$extChar9.equals(other$extChar9))
			return false;
		final Object this$extChar10 = this.getExtChar10();
		final Object other$extChar10 = other.getExtChar10();
		if (this$extChar10 == null ? other$extChar10 != null : !this$extChar10.equals(other$extChar10))
			return false;
		final Object this$tempUuid = this.getTempUuid();
		final Object other$tempUuid = other.getTempUuid();
		if (this$tempUuid == null ? other$tempUuid != null : !this$tempUuid.equals(other$tempUuid))
			return false;
		final Object this$auditStatus = this.getAuditStatus();
		final Object other$auditStatus = other.getAuditStatus();
		if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
			return false;
		final Object this$products = this.getProducts();
		final Object other$products = other.getProducts();
		// List.equals compares sizes and then elements pairwise in order. The same products in a
		// different order make the activities unequal, and each element comparison relies on
		// TtActProductEntity.equals.
		if (this$products == null ? other$products != null : !this$products.equals(other$products))
			return false;
		final Object this$processKey = this.getProcessKey();
		final Object other$processKey = other.getProcessKey();
		if (this$processKey == null ? other$processKey != null : !this$processKey.equals(other$processKey))
			return false;
		final Object this$needShare = this.getNeedShare();
		final Object other$needShare = other.getNeedShare();
		if (this$needShare == null ? other$needShare != null : !this$needShare.equals(other$needShare))
			return false;
		// Reached only when BaseEntity equality holds and every field compared above matches.
		return true;
	}

	/**
	 * Returns true for any TtActEntity, including subclasses. A subclass that adds state and
	 * overrides this to demand its own type stops plain TtActEntity instances from being equal to
	 * it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TtActEntity;
	}

	@Override
	public int hashCode() {
		// Folds the fields into result by multiplying by 59 and adding each field's hash, with a
		// null field adding 43. int arithmetic wraps on overflow without error, which does no harm
		// to a hash value.
		final int PRIME = 59;
		// Starts from BaseEntity's hash so the hash follows the same inputs as equals, which also
		// begins with super.equals.
		int result = super.hashCode();
		final Object $actType = this.getActType();
		// Worked step: if result is 1 and actType is null, result becomes 1 * 59 + 43 = 102. When
		// actType is set, the string's hash is added to 1 * 59 instead of 43.
		result = result * PRIME + ($actType == null ? 43 : $actType.hashCode());
		final Object $enableStatus = this.getEnableStatus();
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		final Object $actCode = this.getActCode();
		result = result * PRIME + ($actCode == null ? 43 : $actCode.hashCode());
		final Object $actName = this.getActName();
		result = result * PRIME + ($actName == null ? 43 : $actName.hashCode());
		final Object $receiptor = this.getReceiptor();
		result = result * PRIME + ($receiptor == null ? 43 : $receiptor.hashCode());
		final Object $bpmStatus = this.getBpmStatus();
		result = result * PRIME + ($bpmStatus == null ? 43 : $bpmStatus.hashCode());
		final Object $budgetCode = this.getBudgetCode();
		result = result * PRIME + ($budgetCode == null ? 43 : $budgetCode.hashCode());
		final Object $budgetName = this.getBudgetName();
		result = result * PRIME + ($budgetName == null ? 43 : $budgetName.hashCode());
		final Object $orgCode = this.getOrgCode();
		result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $applyUserBy = this.getApplyUserBy();
		result = result * PRIME + ($applyUserBy == null ? 43 : $applyUserBy.hashCode());
		final Object $applyUserName = this.getApplyUserName();
		result = result * PRIME + ($applyUserName == null ? 43 : $applyUserName.hashCode());
		final Object $applyTime = this.getApplyTime();
		result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
		final Object $amount = this.getAmount();
		// BigDecimal.hashCode uses 31 times the unscaled value's hash plus the scale. 5.0 gives 31
		// * 50 + 1 = 1551 and 5.00 gives 31 * 500 + 2 = 15502, which matches equals treating them
		// as different.
		result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
		final Object $beginDate = this.getBeginDate();
		result = result * PRIME + ($beginDate == null ? 43 : $beginDate.hashCode());
		final Object $endDate = this.getEndDate();
		result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
		final Object $orderBeginDate = this.getOrderBeginDate();
		result = result * PRIME + ($orderBeginDate == null ? 43 : $orderBeginDate.hashCode());
		final Object $orderEndDate = this.getOrderEndDate();
		result = result * PRIME + ($orderEndDate == null ? 43 : $orderEndDate.hashCode());
		final Object $remarks = this.getRemarks();
		result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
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
		final Object $extChar6 = this.getExtChar6();
		result = result * PRIME + ($extChar6 == null ? 43 : $extChar6.hashCode());
		final Object $extChar7 = this.getExtChar7();
		result = result * PRIME + ($extChar7 == null ? 43 : $extChar7.hashCode());
		final Object $extChar8 = this.getExtChar8();
		result = result * PRIME + ($extChar8 == null ? 43 : $extChar8.hashCode());
		final Object $extChar9 = this.getExtChar9();
		result = result * PRIME + ($extChar9 == null ? 43 : $extChar9.hashCode());
		final Object $extChar10 = this.getExtChar10();
		result = result * PRIME + ($extChar10 == null ? 43 : $extChar10.hashCode());
		final Object $tempUuid = this.getTempUuid();
		result = result * PRIME + ($tempUuid == null ? 43 : $tempUuid.hashCode());
		final Object $auditStatus = this.getAuditStatus();
		result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
		final Object $products = this.getProducts();
		// List.hashCode depends on element order and on each element's hashCode. Reordering or
		// editing the products after the activity goes into a hash-based collection changes this
		// value.
		result = result * PRIME + ($products == null ? 43 : $products.hashCode());
		final Object $processKey = this.getProcessKey();
		result = result * PRIME + ($processKey == null ? 43 : $processKey.hashCode());
		final Object $needShare = this.getNeedShare();
		result = result * PRIME + ($needShare == null ? 43 : $needShare.hashCode());
		return result;
	}
}
