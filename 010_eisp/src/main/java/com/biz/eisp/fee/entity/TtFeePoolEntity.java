/*
 * Holds one row of the tt_fee_pool table: company and customer codes and names, a fee amount and a
 * usable amount, money units, a pool code, and five spare extension strings. Five more fields
 * marked @Transient (payType, feePoolType, updateAmount, fromCode, fromTable) are kept out of
 * persistence and live only on the object. Four of those five share names with fields of
 * TtFeePoolDetailUsedEntity, and the two classes also share the pool code, company, customer and
 * amount fields. All twenty fields have hand-written accessors, and all twenty, transient ones
 * included, take part in equals, hashCode and toString. Nothing held by BaseEntity does.
 */
package com.biz.eisp.fee.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

@Table(name = "tt_fee_pool")
public class TtFeePoolEntity extends BaseEntity implements Serializable {

	private String notes;

	private String enableStatus;

	private String custCode;

	private String custName;

	private String companyCode;

	private String companyName;

	/**
	 * feeUsableAmount and feeAmount are separate nullable BigDecimals. This class enforces no
	 * relation between them, such as usable never exceeding the total.
	 */
	private BigDecimal feeUsableAmount;

	private BigDecimal feeAmount;

	private String moneyUnits;

	/**
	 * poolCode is a plain string with no format or emptiness check.
	 */
	private String poolCode;
	
	@Transient
	private String payType;
	
	@Transient
	private String feePoolType;
	
	/**
	 * updateAmount has no column, unlike feeUsableAmount and feeAmount. It is never read back from
	 * storage and exists only while this object is in memory.
	 */
	@Transient
	private BigDecimal updateAmount;
	
	@Transient
	private String fromCode;
	
	@Transient
	private String fromTable;
	
	/**
	 * extChar1 through extChar5 are persisted spare strings. Their meaning is not defined anywhere
	 * in this class.
	 */
	private String extChar1;
	
	private String extChar2;
	
	private String extChar3;
	
	private String extChar4;
	
	private String extChar5;

	/**
	 * Getters return the stored reference directly, including null, with no defaulting.
	 */
	public String getNotes() {
		return notes;
	}

	public String getEnableStatus() {
		return enableStatus;
	}

	public String getCustCode() {
		return custCode;
	}

	public String getCustName() {
		return custName;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public BigDecimal getFeeUsableAmount() {
		return feeUsableAmount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public String getMoneyUnits() {
		return moneyUnits;
	}

	public String getPoolCode() {
		return poolCode;
	}

	/**
	 * Getters for the transient fields return only what was set on this particular object. After a
	 * fresh load they return null.
	 */
	public String getPayType() {
		return payType;
	}

	public String getFeePoolType() {
		return feePoolType;
	}

	public BigDecimal getUpdateAmount() {
		return updateAmount;
	}

	public String getFromCode() {
		return fromCode;
	}

	public String getFromTable() {
		return fromTable;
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
	 * Setters assign as given, with no null, blank or sign check. A negative or null amount is
	 * stored unchanged.
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setFeeUsableAmount(BigDecimal feeUsableAmount) {
		this.feeUsableAmount = feeUsableAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public void setMoneyUnits(String moneyUnits) {
		this.moneyUnits = moneyUnits;
	}

	public void setPoolCode(String poolCode) {
		this.poolCode = poolCode;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setFeePoolType(String feePoolType) {
		this.feePoolType = feePoolType;
	}

	/**
	 * Setting updateAmount changes neither feeUsableAmount nor feeAmount. Those two keep their
	 * values until they are set separately.
	 */
	public void setUpdateAmount(BigDecimal updateAmount) {
		this.updateAmount = updateAmount;
	}

	public void setFromCode(String fromCode) {
		this.fromCode = fromCode;
	}

	public void setFromTable(String fromTable) {
		this.fromTable = fromTable;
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

	@Override
	public boolean equals(Object o) {
		// Compares all twenty fields in declaration order and stops at the first mismatch. A null
		// field matches only a null field.
		if (o == this) return true;
		if (!(o instanceof TtFeePoolEntity)) return false;
		final com.biz.eisp.fee.entity.TtFeePoolEntity other = (com.biz.eisp.fee.entity.TtFeePoolEntity) o;
		// Calling other.canEqual(this) keeps equals symmetric when one side is a subclass that
		// overrides canEqual to reject base instances.
		if (!other.canEqual((Object) this)) return false;
		final Object this$notes = this.getNotes();
		final Object other$notes = other.getNotes();
		if (this$notes == null ? other$notes != null : !this$notes.equals(other$notes)) return false;
		final Object this$enableStatus = this.getEnableStatus();
		final Object other$enableStatus = other.getEnableStatus();
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus))
			return false;
		final Object this$custCode = this.getCustCode();
		final Object other$custCode = other.getCustCode();
		if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode)) return false;
		final Object this$custName = this.getCustName();
		final Object other$custName = other.getCustName();
		if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName)) return false;
		final Object this$companyCode = this.getCompanyCode();
		final Object other$companyCode = other.getCompanyCode();
		if (this$companyCode == null ? other$companyCode != null : !this$companyCode.equals(other$companyCode))
			return false;
		final Object this$companyName = this.getCompanyName();
		final Object other$companyName = other.getCompanyName();
		if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
			return false;
		final Object this$feeUsableAmount = this.getFeeUsableAmount();
		final Object other$feeUsableAmount = other.getFeeUsableAmount();
		// BigDecimal.equals is scale-sensitive. A usable amount of 10.0 against 10.00 returns
		// false here, even though compareTo would report 0.
		if (this$feeUsableAmount == null ? other$feeUsableAmount != null : !this$feeUsableAmount.equals(other$feeUsableAmount))
			return false;
		final Object this$feeAmount = this.getFeeAmount();
		final Object other$feeAmount = other.getFeeAmount();
		if (this$feeAmount == null ? other$feeAmount != null : !this$feeAmount.equals(other$feeAmount)) return false;
		final Object this$moneyUnits = this.getMoneyUnits();
		final Object other$moneyUnits = other.getMoneyUnits();
		if (this$moneyUnits == null ? other$moneyUnits != null : !this$moneyUnits.equals(other$moneyUnits)) return false;
		final Object this$poolCode = this.getPoolCode();
		final Object other$poolCode = other.getPoolCode();
		if (this$poolCode == null ? other$poolCode != null : !this$poolCode.equals(other$poolCode)) return false;
		final Object this$payType = this.getPayType();
		final Object other$payType = other.getPayType();
		if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
		final Object this$feePoolType = this.getFeePoolType();
		final Object other$feePoolType = other.getFeePoolType();
		if (this$feePoolType == null ? other$feePoolType != null : !this$feePoolType.equals(other$feePoolType))
			return false;
		// Transient fields count as well. Two instances loaded from the same row stop being equal
		// once updateAmount is set on only one of them, for example 10 against null.
		final Object this$updateAmount = this.getUpdateAmount();
		final Object other$updateAmount = other.getUpdateAmount();
		if (this$updateAmount == null ? other$updateAmount != null : !this$updateAmount.equals(other$updateAmount))
			return false;
		final Object this$fromCode = this.getFromCode();
		final Object other$fromCode = other.getFromCode();
		if (this$fromCode == null ? other$fromCode != null : !this$fromCode.equals(other$fromCode)) return false;
		final Object this$fromTable = this.getFromTable();
		final Object other$fromTable = other.getFromTable();
		if (this$fromTable == null ? other$fromTable != null : !this$fromTable.equals(other$fromTable)) return false;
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
		// extChar5 is the last field checked, and reaching the return means all twenty fields
		// matched.
		final Object this$extChar5 = this.getExtChar5();
		final Object other$extChar5 = other.getExtChar5();
		if (this$extChar5 == null ? other$extChar5 != null : !this$extChar5.equals(other$extChar5)) return false;
		return true;
	}

	/**
	 * Returns true for this class and any subclass. A subclass can override it to opt out of
	 * equality with base instances.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof com.biz.eisp.fee.entity.TtFeePoolEntity;
	}

	@Override
	public int hashCode() {
		// Uses the same twenty fields as equals, so equal objects produce the same hash. The
		// result starts at 1, and each step computes result*59 plus the field's hash, or 43 for
		// null. With notes and enableStatus both null, this gives 1*59+43 = 102, then 6061.
		// Overflow wraps silently.
		final int PRIME = 59;
		int result = 1;
		final Object $notes = this.getNotes();
		result = result * PRIME + ($notes == null ? 43 : $notes.hashCode());
		final Object $enableStatus = this.getEnableStatus();
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		final Object $custCode = this.getCustCode();
		result = result * PRIME + ($custCode == null ? 43 : $custCode.hashCode());
		final Object $custName = this.getCustName();
		result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
		final Object $companyCode = this.getCompanyCode();
		result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
		final Object $companyName = this.getCompanyName();
		result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
		final Object $feeUsableAmount = this.getFeeUsableAmount();
		result = result * PRIME + ($feeUsableAmount == null ? 43 : $feeUsableAmount.hashCode());
		final Object $feeAmount = this.getFeeAmount();
		result = result * PRIME + ($feeAmount == null ? 43 : $feeAmount.hashCode());
		final Object $moneyUnits = this.getMoneyUnits();
		result = result * PRIME + ($moneyUnits == null ? 43 : $moneyUnits.hashCode());
		final Object $poolCode = this.getPoolCode();
		result = result * PRIME + ($poolCode == null ? 43 : $poolCode.hashCode());
		final Object $payType = this.getPayType();
		result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
		final Object $feePoolType = this.getFeePoolType();
		result = result * PRIME + ($feePoolType == null ? 43 : $feePoolType.hashCode());
		// Because transient fields are hashed too, setting updateAmount or any other field changes
		// the hash. An instance already held in a HashSet, or used as a HashMap key, can then no
		// longer be found there.
		final Object $updateAmount = this.getUpdateAmount();
		result = result * PRIME + ($updateAmount == null ? 43 : $updateAmount.hashCode());
		final Object $fromCode = this.getFromCode();
		result = result * PRIME + ($fromCode == null ? 43 : $fromCode.hashCode());
		final Object $fromTable = this.getFromTable();
		result = result * PRIME + ($fromTable == null ? 43 : $fromTable.hashCode());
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
		return result;
	}

	/**
	 * Prints all twenty fields in declaration order, including the five transient ones and the
	 * five extension strings. Null fields appear as "null".
	 */
	@Override
	public String toString() {
		return "TtFeePoolEntity(notes=" + this.getNotes() + ", enableStatus=" + this.getEnableStatus() + ", custCode=" + this.getCustCode() + ", custName=" + this.getCustName() + ", companyCode=" + this.getCompanyCode() + ", companyName=" + this.getCompanyName() + ", feeUsableAmount=" + this.getFeeUsableAmount() + ", feeAmount=" + this.getFeeAmount() + ", moneyUnits=" + this.getMoneyUnits() + ", poolCode=" + this.getPoolCode() + ", payType=" + this.getPayType() + ", feePoolType=" + this.getFeePoolType() + ", updateAmount=" + this.getUpdateAmount() + ", fromCode=" + this.getFromCode() + ", fromTable=" + this.getFromTable() + ", extChar1=" + this.getExtChar1() + ", extChar2=" + this.getExtChar2() + ", extChar3=" + this.getExtChar3() + ", extChar4=" + this.getExtChar4() + ", extChar5=" + this.getExtChar5() + ")";
	}
}
