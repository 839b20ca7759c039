/*
 * Holds one row of the tt_fee_pool_detail_used table: pool code and pool detail code, company and
 * customer codes and names, fee and usable amounts, money units, pool type, pay type, and a source
 * code and source table. Fifteen fields have hand-written accessors, and equals, hashCode and
 * toString use exactly those fifteen. The four Lombok-annotated fields (useAmount, useableAmount,
 * totalAmount, useType) get generated accessors but are left out of all three methods. No state
 * held by BaseEntity is compared, hashed or printed either.
 */
package com.biz.eisp.fee.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;

/**
 * Serializable is declared directly on this class. Every field is a String or a BigDecimal, and
 * both types are serializable.
 */
@Table(name="tt_fee_pool_detail_used")
public class TtFeePoolDetailUsedEntity extends BaseEntity implements Serializable {

	private String notes;

	private String enableStatus;

	private String poolCode;

	/**
	 * Both amounts are nullable BigDecimals that carry a scale. The equals method below treats
	 * 100.0 and 100.00 as different values.
	 */
	private BigDecimal feeUsableAmount;

	private BigDecimal feeAmount;

	/**
	 * A row carries both poolDetailCode and poolCode, and equals requires both to match.
	 */
	private String poolDetailCode;

	private String feePoolType;

	private String moneyUnits;

	private String companyCode;

	private String companyName;

	private String custCode;

	private String custName;
	
	/**
	 * fromCode and fromTable are stored exactly as given. Nothing in this class requires that they
	 * be set together.
	 */
	private String fromCode;
	
	private String fromTable;
	
	/**
	 * payType is the last field with hand-written accessors, and the last one compared in equals.
	 * The four Lombok fields below are not compared.
	 */
	private String payType;
	// 使用金额 (signed: negative lowers the balance)
	@lombok.Getter @lombok.Setter private BigDecimal useAmount;
	// 使用前可用余额
	@lombok.Getter @lombok.Setter private BigDecimal useableAmount;
	// 总金额
	@lombok.Getter @lombok.Setter private BigDecimal totalAmount;
	// 使用类型 (FeePoolTypeEnum)
	@lombok.Getter @lombok.Setter private String useType;

	/**
	 * Getters return the stored reference directly, including null. A caller that does arithmetic
	 * on the amount getters has to handle null itself.
	 */
	public String getNotes() {
		return notes;
	}

	public String getEnableStatus() {
		return enableStatus;
	}

	public String getPoolCode() {
		return poolCode;
	}

	public BigDecimal getFeeUsableAmount() {
		return feeUsableAmount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public String getPoolDetailCode() {
		return poolDetailCode;
	}

	public String getFeePoolType() {
		return feePoolType;
	}

	public String getMoneyUnits() {
		return moneyUnits;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCustCode() {
		return custCode;
	}

	public String getCustName() {
		return custName;
	}

	public String getFromCode() {
		return fromCode;
	}

	public String getFromTable() {
		return fromTable;
	}

	public String getPayType() {
		return payType;
	}

	/**
	 * Setters assign without validation or trimming, so null, blank or negative values are kept as
	 * given. String and BigDecimal are immutable, so holding the caller's object does not expose
	 * this entity to later changes.
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public void setPoolCode(String poolCode) {
		this.poolCode = poolCode;
	}

	public void setFeeUsableAmount(BigDecimal feeUsableAmount) {
		this.feeUsableAmount = feeUsableAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public void setPoolDetailCode(String poolDetailCode) {
		this.poolDetailCode = poolDetailCode;
	}

	public void setFeePoolType(String feePoolType) {
		this.feePoolType = feePoolType;
	}

	public void setMoneyUnits(String moneyUnits) {
		this.moneyUnits = moneyUnits;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setFromCode(String fromCode) {
		this.fromCode = fromCode;
	}

	public void setFromTable(String fromTable) {
		this.fromTable = fromTable;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	@Override
	public boolean equals(Object o) {
		// Compares the fifteen hand-declared fields in declaration order and returns false at the
		// first mismatch. A null field matches only a null field.
		if (o == this) return true;
		if (!(o instanceof TtFeePoolDetailUsedEntity)) return false;
		final TtFeePoolDetailUsedEntity other = (TtFeePoolDetailUsedEntity) o;
		// Calling other.canEqual(this) lets a subclass that overrides canEqual refuse equality
		// with a plain instance. This keeps equals symmetric when only one side is a subclass.
		if (!other.canEqual((Object) this)) return false;
		final Object this$notes = this.getNotes();
		final Object other$notes = other.getNotes();
		if (this$notes == null ? other$notes != null : !this$notes.equals(other$notes)) return false;
		final Object this$enableStatus = this.getEnableStatus();
		final Object other$enableStatus = other.getEnableStatus();
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus))
			return false;
		final Object this$poolCode = this.getPoolCode();
		final Object other$poolCode = other.getPoolCode();
		if (this$poolCode == null ? other$poolCode != null : !this$poolCode.equals(other$poolCode)) return false;
		final Object this$feeUsableAmount = this.getFeeUsableAmount();
		final Object other$feeUsableAmount = other.getFeeUsableAmount();
		// BigDecimal.equals is scale-sensitive. A feeUsableAmount of 5.0 against 5.00 returns
		// false here, although compareTo would report the two as equal.
		if (this$feeUsableAmount == null ? other$feeUsableAmount != null : !this$feeUsableAmount.equals(other$feeUsableAmount))
			return false;
		final Object this$feeAmount = this.getFeeAmount();
		final Object other$feeAmount = other.getFeeAmount();
		if (this$feeAmount == null ? other$feeAmount != null : !this$feeAmount.equals(other$feeAmount)) return false;
		final Object this$poolDetailCode = this.getPoolDetailCode();
		final Object other$poolDetailCode = other.getPoolDetailCode();
		if (this$poolDetailCode == null ? other$poolDetailCode != null : !this$poolDetailCode.equals(other$poolDetailCode))
			return false;
		final Object this$feePoolType = this.getFeePoolType();
		final Object other$feePoolType = other.getFeePoolType();
		if (this$feePoolType == null ? other$feePoolType != null : !this$feePoolType.equals(other$feePoolType))
			return false;
		final Object this$moneyUnits = this.getMoneyUnits();
		final Object other$moneyUnits = other.getMoneyUnits();
		if (this$moneyUnits == null ? other$moneyUnits != null : !this$moneyUnits.equals(other$moneyUnits)) return false;
		final Object this$companyCode = this.getCompanyCode();
		final Object other$companyCode = other.getCompanyCode();
		if (this$companyCode == null ? other$companyCode != null : !this$companyCode.equals(other$companyCode))
			return false;
		final Object this$companyName = this.getCompanyName();
		final Object other$companyName = other.getCompanyName();
		if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
			return false;
		final Object this$custCode = this.getCustCode();
		final Object other$custCode = other.getCustCode();
		if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode)) return false;
		final Object this$custName = this.getCustName();
		final Object other$custName = other.getCustName();
		if (this$custName == null ? other$custName != null : !this$custName.equals(other$custName)) return false;
		final Object this$fromCode = this.getFromCode();
		final Object other$fromCode = other.getFromCode();
		if (this$fromCode == null ? other$fromCode != null : !this$fromCode.equals(other$fromCode)) return false;
		final Object this$fromTable = this.getFromTable();
		final Object other$fromTable = other.getFromTable();
		if (this$fromTable == null ? other$fromTable != null : !this$fromTable.equals(other$fromTable)) return false;
		final Object this$payType = this.getPayType();
		final Object other$payType = other.getPayType();
		// The chain ends with payType and never reads useAmount, useableAmount, totalAmount or
		// useType. Two rows that differ only in those four fields therefore compare equal.
		if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
		return true;
	}

	/**
	 * Returns true for this class and any subclass. A subclass can override it to opt out of
	 * equality with base instances.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof TtFeePoolDetailUsedEntity;
	}

	@Override
	public int hashCode() {
		// Folds the same fifteen fields as equals into an int, so equal objects hash alike. The
		// result starts at 1, and each step computes result*59 plus the field's hash, or 43 for
		// null. With notes and enableStatus both null, this gives 1*59+43 = 102, then 102*59+43 =
		// 6061. Overflow wraps silently.
		final int PRIME = 59;
		int result = 1;
		final Object $notes = this.getNotes();
		result = result * PRIME + ($notes == null ? 43 : $notes.hashCode());
		final Object $enableStatus = this.getEnableStatus();
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		final Object $poolCode = this.getPoolCode();
		result = result * PRIME + ($poolCode == null ? 43 : $poolCode.hashCode());
		final Object $feeUsableAmount = this.getFeeUsableAmount();
		result = result * PRIME + ($feeUsableAmount == null ? 43 : $feeUsableAmount.hashCode());
		final Object $feeAmount = this.getFeeAmount();
		// BigDecimal.hashCode also depends on scale, which keeps the hash consistent with the
		// scale-sensitive equals above.
		result = result * PRIME + ($feeAmount == null ? 43 : $feeAmount.hashCode());
		final Object $poolDetailCode = this.getPoolDetailCode();
		result = result * PRIME + ($poolDetailCode == null ? 43 : $poolDetailCode.hashCode());
		final Object $feePoolType = this.getFeePoolType();
		result = result * PRIME + ($feePoolType == null ? 43 : $feePoolType.hashCode());
		final Object $moneyUnits = this.getMoneyUnits();
		result = result * PRIME + ($moneyUnits == null ? 43 : $moneyUnits.hashCode());
		final Object $companyCode = this.getCompanyCode();
		result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
		final Object $companyName = this.getCompanyName();
		result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
		final Object $custCode = this.getCustCode();
		result = result * PRIME + ($custCode == null ? 43 : $custCode.hashCode());
		final Object $custName = this.getCustName();
		result = result * PRIME + ($custName == null ? 43 : $custName.hashCode());
		final Object $fromCode = this.getFromCode();
		result = result * PRIME + ($fromCode == null ? 43 : $fromCode.hashCode());
		final Object $fromTable = this.getFromTable();
		result = result * PRIME + ($fromTable == null ? 43 : $fromTable.hashCode());
		final Object $payType = this.getPayType();
		result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
		return result;
	}

	/**
	 * Prints the same fifteen fields in the same order, with null fields shown as "null". The four
	 * Lombok fields and any BaseEntity state do not appear.
	 */
	@Override
	public String toString() {
		return "TtFeePoolDetailUsedEntity(notes=" + this.getNotes() + ", enableStatus=" + this.getEnableStatus() + ", poolCode=" + this.getPoolCode() + ", feeUsableAmount=" + this.getFeeUsableAmount() + ", feeAmount=" + this.getFeeAmount() + ", poolDetailCode=" + this.getPoolDetailCode() + ", feePoolType=" + this.getFeePoolType() + ", moneyUnits=" + this.getMoneyUnits() + ", companyCode=" + this.getCompanyCode() + ", companyName=" + this.getCompanyName() + ", custCode=" + this.getCustCode() + ", custName=" + this.getCustName() + ", fromCode=" + this.getFromCode() + ", fromTable=" + this.getFromTable() + ", payType=" + this.getPayType() + ")";
	}
}
