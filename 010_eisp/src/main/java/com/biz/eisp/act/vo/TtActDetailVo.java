/*
 * Carries one activity detail record as a mutable value object of 64 private fields, each read and
 * written only through its own getter and setter pair, with no validation, defaults or derived
 * values. toString, equals and hashCode all read the fields through the getters rather than
 * directly, in declaration order, so a subclass that overrides a getter changes all three at once.
 * equals and hashCode also fold in the BaseVo result through super, so two instances match only
 * when the inherited state matches as well, while toString prints only the fields declared here.
 * canEqual is the hook that keeps equals symmetric when subclasses exist.
 */
package com.biz.eisp.act.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Mutable bean whose identity for equals and hashCode is the full set of 64 field values plus
 * whatever BaseVo compares, not any single code field; two rows with the same actDetailCode but a
 * different remarks value are unequal.
 */
public class TtActDetailVo extends BaseVo implements Serializable {
    /**
     * Held as free text rather than a flag, so equals compares the exact characters; "1" and " 1"
     * count as different statuses.
     */
    private String enableStatus;
    private String orgCode;
    private String orgName;
    private String actCode;
    private String actName;
    private String actType;
    private String actDetailType;
    private String actDetailCode;
    private String actSubclassCode;
    private String actSubclassName;
    private String customerCode;
    private String customerName;
    private String terminalCode;
    private String terminalName;
    private String productCode;
    private String productName;
    /**
     * The monetary fields use BigDecimal, whose equals and hashCode include scale: new
     * BigDecimal("10.0") and new BigDecimal("10.00") make two otherwise identical instances
     * unequal and usually hash them differently.
     */
    private BigDecimal standPrice;
    private BigDecimal applyPrice;
    /**
     * Stored on its own like every other field; nothing in this class computes it from standPrice
     * or applyPrice, so a caller that changes either price must set this value itself to keep the
     * three in step.
     */
    private BigDecimal diffPrice;
    /**
     * Nullable Integer, so "not set" and zero are distinct states: in hashCode a null adds 43 to
     * the running sum while Integer 0 adds 0, and equals treats null and 0 as different.
     */
    private Integer productNum;
    private String giftCode;
    private String giftName;
    private BigDecimal giftStandPrice;
    /**
     * Gift quantity, also a nullable Integer with the same null-versus-zero distinction as
     * productNum.
     */
    private Integer giftNum;
    private Integer forecastSalesNum;
    private BigDecimal forecastSalesAmount;
    /**
     * A String, unlike the Integer counts above, so equals compares text: "5" and "05" are
     * different values here even though they denote the same number.
     */
    private String num;
    /**
     * Compared with BigDecimal.equals like the other amounts, so scale differences such as 100
     * versus 100.00 break equality.
     */
    private BigDecimal amount;
    private String payType;
    private String currencyTypes;
    /**
     * The two forecast amounts are separate fields; this class keeps no rule tying them to
     * forecastSalesAmount or to each other.
     */
    private BigDecimal fsalesAmountCustomer;
    private BigDecimal fsalesAmountTerminal;
    /**
     * A plain String field, unrelated to the BigDecimal scale of the amounts in this class;
     * setting it has no effect on how those numbers compare or print.
     */
    private String scale;
    /**
     * matnr and maktx are stored as given; no link to productCode or productName is enforced here.
     */
    private String matnr;
    private String maktx;
    /**
     * Another BigDecimal compared with scale taken into account, independent of standPrice and
     * applyPrice.
     */
    private BigDecimal price;
    private String unit;
    private String miniPack;
    private String auditStatus;
    /**
     * Part of equality and hashing like every other field, so two rows identical except for
     * tempUuid are unequal; nothing here generates or fills it.
     */
    private String tempUuid;
    /**
     * The ten extChar slots are independent strings, each compared and hashed separately in the
     * order 1 through 10, so moving a value from one slot to another changes both equals and
     * hashCode.
     */
    private String extChar1;
    private String extChar2;
    private String extChar3;
    private String extChar4;
    private String extChar5;
    private String extChar6;
    private String extChar7;
    private String extChar8;
    private String extChar9;
    private String extChar10;
    private String companyCode;
    private String priceType;
    private String priceGroup;
    private String remarks;
    private String needShare;
    private String needStatus;
    /**
     * BigDecimal like the other amounts; kept separately from amount, and this class never
     * compares or copies one into the other.
     */
    private BigDecimal auditAmount;
    private String budgetCode;
    private String discernModel;
    private String modelProjectName;
    private String receiptor;
    private String categoriesCode;
    private String categoriesName;
    /**
     * Held as a String while giftStandPrice is a BigDecimal, so equality here is text equality
     * with no numeric parsing: "12" and "12.0" differ, and toString prints the raw text.
     */
    private String giftCostPrice;


	/**
	 * Getters return the stored reference directly, null included; equals, hashCode and toString
	 * all go through these getters, so overriding one in a subclass changes what those three
	 * methods see.
	 */
	public String getEnableStatus() {
		return enableStatus;
	}


	public String getOrgCode() {
		return orgCode;
	}


	public String getOrgName() {
		return orgName;
	}


	public String getActCode() {
		return actCode;
	}


	public String getActName() {
		return actName;
	}


	public String getActType() {
		return actType;
	}


	public String getActDetailType() {
		return actDetailType;
	}


	public String getActDetailCode() {
		return actDetailCode;
	}


	public String getActSubclassCode() {
		return actSubclassCode;
	}


	public String getActSubclassName() {
		return actSubclassName;
	}


	public String getCustomerCode() {
		return customerCode;
	}


	public String getCustomerName() {
		return customerName;
	}


	public String getTerminalCode() {
		return terminalCode;
	}


	public String getTerminalName() {
		return terminalName;
	}


	public String getProductCode() {
		return productCode;
	}


	public String getProductName() {
		return productName;
	}


	public BigDecimal getStandPrice() {
		return standPrice;
	}


	public BigDecimal getApplyPrice() {
		return applyPrice;
	}


	public BigDecimal getDiffPrice() {
		return diffPrice;
	}


	public Integer getProductNum() {
		return productNum;
	}


	public String getGiftCode() {
		return giftCode;
	}


	public String getGiftName() {
		return giftName;
	}


	public BigDecimal getGiftStandPrice() {
		return giftStandPrice;
	}


	public Integer getGiftNum() {
		return giftNum;
	}


	public Integer getForecastSalesNum() {
		return forecastSalesNum;
	}


	public BigDecimal getForecastSalesAmount() {
		return forecastSalesAmount;
	}


	public String getNum() {
		return num;
	}


	public BigDecimal getAmount() {
		return amount;
	}


	public String getPayType() {
		return payType;
	}


	public String getCurrencyTypes() {
		return currencyTypes;
	}


	public BigDecimal getFsalesAmountCustomer() {
		return fsalesAmountCustomer;
	}


	public BigDecimal getFsalesAmountTerminal() {
		return fsalesAmountTerminal;
	}


	public String getScale() {
		return scale;
	}


	public String getMatnr() {
		return matnr;
	}


	public String getMaktx() {
		return maktx;
	}


	public BigDecimal getPrice() {
		return price;
	}


	public String getUnit() {
		return unit;
	}


	public String getMiniPack() {
		return miniPack;
	}


	public String getAuditStatus() {
		return auditStatus;
	}


	public String getTempUuid() {
		return tempUuid;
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


	public String getCompanyCode() {
		return companyCode;
	}


	public String getPriceType() {
		return priceType;
	}


	public String getPriceGroup() {
		return priceGroup;
	}


	public String getRemarks() {
		return remarks;
	}


	public String getNeedShare() {
		return needShare;
	}


	public String getNeedStatus() {
		return needStatus;
	}


	public BigDecimal getAuditAmount() {
		return auditAmount;
	}


	public String getBudgetCode() {
		return budgetCode;
	}


	public String getDiscernModel() {
		return discernModel;
	}


	public String getModelProjectName() {
		return modelProjectName;
	}


	public String getReceiptor() {
		return receiptor;
	}


	public String getCategoriesCode() {
		return categoriesCode;
	}


	public String getCategoriesName() {
		return categoriesName;
	}


	public String getGiftCostPrice() {
		return giftCostPrice;
	}


	/**
	 * Setters store the argument unchanged with no null check or trimming; since every field feeds
	 * hashCode, changing any of them on an instance already held as a HashMap key or HashSet
	 * element changes its hash and leaves it in the wrong bucket.
	 */
	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}


	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}


	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}


	public void setActCode(String actCode) {
		this.actCode = actCode;
	}


	public void setActName(String actName) {
		this.actName = actName;
	}


	public void setActType(String actType) {
		this.actType = actType;
	}


	public void setActDetailType(String actDetailType) {
		this.actDetailType = actDetailType;
	}


	public void setActDetailCode(String actDetailCode) {
		this.actDetailCode = actDetailCode;
	}


	public void setActSubclassCode(String actSubclassCode) {
		this.actSubclassCode = actSubclassCode;
	}


	public void setActSubclassName(String actSubclassName) {
		this.actSubclassName = actSubclassName;
	}


	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}


	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}


	public void setTerminalCode(String terminalCode) {
		this.terminalCode = terminalCode;
	}


	public void setTerminalName(String terminalName) {
		this.terminalName = terminalName;
	}


	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}


	public void setProductName(String productName) {
		this.productName = productName;
	}


	/**
	 * BigDecimal is immutable, so sharing the same instance between several VOs through this
	 * setter cannot let one row alter another's price.
	 */
	public void setStandPrice(BigDecimal standPrice) {
		this.standPrice = standPrice;
	}


	public void setApplyPrice(BigDecimal applyPrice) {
		this.applyPrice = applyPrice;
	}


	public void setDiffPrice(BigDecimal diffPrice) {
		this.diffPrice = diffPrice;
	}


	/**
	 * Accepts null, which later hashes as 43 rather than as zero; callers wanting an explicit zero
	 * quantity must pass 0.
	 */
	public void setProductNum(Integer productNum) {
		this.productNum = productNum;
	}


	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}


	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}


	public void setGiftStandPrice(BigDecimal giftStandPrice) {
		this.giftStandPrice = giftStandPrice;
	}


	public void setGiftNum(Integer giftNum) {
		this.giftNum = giftNum;
	}


	public void setForecastSalesNum(Integer forecastSalesNum) {
		this.forecastSalesNum = forecastSalesNum;
	}


	public void setForecastSalesAmount(BigDecimal forecastSalesAmount) {
		this.forecastSalesAmount = forecastSalesAmount;
	}


	/**
	 * Takes text, not a number, so any numeric formatting the caller uses is kept verbatim and
	 * affects equality.
	 */
	public void setNum(String num) {
		this.num = num;
	}


	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}


	public void setPayType(String payType) {
		this.payType = payType;
	}


	public void setCurrencyTypes(String currencyTypes) {
		this.currencyTypes = currencyTypes;
	}


	public void setFsalesAmountCustomer(BigDecimal fsalesAmountCustomer) {
		this.fsalesAmountCustomer = fsalesAmountCustomer;
	}


	public void setFsalesAmountTerminal(BigDecimal fsalesAmountTerminal) {
		this.fsalesAmountTerminal = fsalesAmountTerminal;
	}


	public void setScale(String scale) {
		this.scale = scale;
	}


	public void setMatnr(String matnr) {
		this.matnr = matnr;
	}


	public void setMaktx(String maktx) {
		this.maktx = maktx;
	}


	public void setPrice(BigDecimal price) {
		this.price = price;
	}


	public void setUnit(String unit) {
		this.unit = unit;
	}


	public void setMiniPack(String miniPack) {
		this.miniPack = miniPack;
	}


	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}


	public void setTempUuid(String tempUuid) {
		this.tempUuid = tempUuid;
	}


	/**
	 * The extChar setters each write only their own slot; none of them shifts or clears the other
	 * nine.
	 */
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


	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}


	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}


	public void setPriceGroup(String priceGroup) {
		this.priceGroup = priceGroup;
	}


	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}


	public void setNeedShare(String needShare) {
		this.needShare = needShare;
	}


	public void setNeedStatus(String needStatus) {
		this.needStatus = needStatus;
	}


	public void setAuditAmount(BigDecimal auditAmount) {
		this.auditAmount = auditAmount;
	}


	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}


	public void setDiscernModel(String discernModel) {
		this.discernModel = discernModel;
	}


	public void setModelProjectName(String modelProjectName) {
		this.modelProjectName = modelProjectName;
	}


	public void setReceiptor(String receiptor) {
		this.receiptor = receiptor;
	}


	public void setCategoriesCode(String categoriesCode) {
		this.categoriesCode = categoriesCode;
	}


	public void setCategoriesName(String categoriesName) {
		this.categoriesName = categoriesName;
	}


	/**
	 * Stores the text as given; no conversion to a number happens here or anywhere in this class.
	 */
	public void setGiftCostPrice(String giftCostPrice) {
		this.giftCostPrice = giftCostPrice;
	}


	/**
	 * Builds a one-line dump of all 64 fields in declaration order as name=value pairs; BaseVo
	 * state is not included because super.toString() is never called.
	 */
	@Override
	public String toString() {
		// String concatenation renders a null field as the text "null", and each BigDecimal
		// through its own toString, so a value with negative scale prints in exponent form such as
		// 1E+3.
		return "TtActDetailVo(enableStatus=" + this.getEnableStatus() + ", orgCode=" + this.getOrgCode()
				+ ", orgName=" + this.getOrgName() + ", actCode=" + this.getActCode() + ", actName="
				+ this.getActName() + ", actType=" + this.getActType() + ", actDetailType=" + this.getActDetailType()
				+ ", actDetailCode=" + this.getActDetailCode() + ", actSubclassCode=" + this.getActSubclassCode()
				+ ", actSubclassName=" + this.getActSubclassName() + ", customerCode=" + this.getCustomerCode()
				+ ", customerName=" + this.getCustomerName() + ", terminalCode=" + this.getTerminalCode()
				+ ", terminalName=" + this.getTerminalName() + ", productCode=" + this.getProductCode()
				+ ", productName=" + this.getProductName() + ", standPrice=" + this.getStandPrice() + ", applyPrice="
				+ this.getApplyPrice() + ", diffPrice=" + this.getDiffPrice() + ", productNum=" + this.getProductNum()
				+ ", giftCode=" + this.getGiftCode() + ", giftName=" + this.getGiftName() + ", giftStandPrice="
				+ this.getGiftStandPrice() + ", giftNum=" + this.getGiftNum() + ", forecastSalesNum="
				+ this.getForecastSalesNum() + ", forecastSalesAmount=" + this.getForecastSalesAmount() + ", num="
				+ this.getNum() + ", amount=" + this.getAmount() + ", payType=" + this.getPayType()
				+ ", currencyTypes=" + this.getCurrencyTypes() + ", fsalesAmountCustomer="
				+ this.getFsalesAmountCustomer() + ", fsalesAmountTerminal=" + this.getFsalesAmountTerminal()
				+ ", scale=" + this.getScale() + ", matnr=" + this.getMatnr() + ", maktx=" + this.getMaktx()
				+ ", price=" + this.getPrice() + ", unit=" + this.getUnit() + ", miniPack=" + this.getMiniPack()
				+ ", auditStatus=" + this.getAuditStatus() + ", tempUuid=" + this.getTempUuid() + ", extChar1="
				+ this.getExtChar1() + ", extChar2=" + this.getExtChar2() + ", extChar3=" + this.getExtChar3()
				+ ", extChar4=" + this.getExtChar4() + ", extChar5=" + this.getExtChar5() + ", extChar6="
				+ this.getExtChar6() + ", extChar7=" + this.getExtChar7() + ", extChar8=" + this.getExtChar8()
				+ ", extChar9=" + this.getExtChar9() + ", extChar10=" + this.getExtChar10() + ", companyCode="
				+ this.getCompanyCode() + ", priceType=" + this.getPriceType() + ", priceGroup=" + this.getPriceGroup()
				+ ", remarks=" + this.getRemarks() + ", needShare=" + this.getNeedShare() + ", needStatus="
				+ this.getNeedStatus() + ", auditAmount=" + this.getAuditAmount() + ", budgetCode=" + this.getBudgetCode()
				+ ", discernModel=" + this.getDiscernModel() + ", modelProjectName=" + this.getModelProjectName()
				+ ", receiptor=" + this.getReceiptor() + ", categoriesCode=" + this.getCategoriesCode()
				+ ", categoriesName=" + this.getCategoriesName() + ", giftCostPrice=" + this.getGiftCostPrice() + ")";
	}


	/**
	 * Follows the canEqual pattern: identity shortcut, type check, symmetric canEqual check,
	 * inherited equality, then a null-safe comparison of all 64 fields in declaration order,
	 * returning false at the first mismatch.
	 */
	@Override
	public boolean equals(Object o) {
		// Same reference means equal without reading any field, which also keeps the method cheap
		// for self-comparison.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false here without a
		// NullPointerException; objects of unrelated types also stop here.
		if (!(o instanceof TtActDetailVo))
			return false;
		// The cast cannot fail because the instanceof check above has already passed; subclasses
		// of this type get through too, which is why canEqual follows.
		TtActDetailVo other = (TtActDetailVo)o;
		// Asks the other object, not this one, whether it accepts this type; a subclass that
		// overrides canEqual to require its own type makes both a.equals(b) and b.equals(a) false,
		// keeping the relation symmetric.
		if (!other.canEqual(this))
			return false;
		// Requires the BaseVo part to be equal as BaseVo defines it before any field here is
		// checked; if that check fails the 64 field comparisons are skipped.
		if (!super.equals(o))
			return false;
		// Each pair uses the same null-safe rule: two nulls are equal, null against a value is
		// unequal, otherwise the field's own equals decides.
		Object this$enableStatus = this.getEnableStatus(), other$enableStatus = other.getEnableStatus();
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus))
			return false;
		Object this$orgCode = this.getOrgCode(), other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode))
			return false;
		Object this$orgName = this.getOrgName(), other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
			return false;
		Object this$actCode = this.getActCode(), other$actCode = other.getActCode();
		if (this$actCode == null ? other$actCode != null : !this$actCode.equals(other$actCode))
			return false;
		Object this$actName = this.getActName(), other$actName = other.getActName();
		if (this$actName == null ? other$actName != null : !this$actName.equals(other$actName))
			return false;
		Object this$actType = this.getActType(), other$actType = other.getActType();
		if (this$actType == null ? other$actType != null : !this$actType.equals(other$actType))
			return false;
		Object this$actDetailType = this.getActDetailType(), other$actDetailType = other.getActDetailType();
		if (this$actDetailType == null ? other$actDetailType != null : !this$actDetailType.equals(other$actDetailType))
			return false;
		Object this$actDetailCode = this.getActDetailCode(), other$actDetailCode = other.getActDetailCode();
		if (this$actDetailCode == null ? other$actDetailCode != null : !this$actDetailCode.equals(other$actDetailCode))
			return false;
		Object this$actSubclassCode = this.getActSubclassCode(), other$actSubclassCode = other.getActSubclassCode();
		if (this$actSubclassCode == null ? other$actSubclassCode != null : !this$actSubclassCode.equals(other$actSubclassCode))
			return false;
		Object this$actSubclassName = this.getActSubclassName(), other$actSubclassName = other.getActSubclassName();
		if (this$actSubclassName == null ? other$actSubclassName != null : !this$actSubclassName.equals(other$actSubclassName))
			return false;
		Object this$customerCode = this.getCustomerCode(), other$customerCode = other.getCustomerCode();
		if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
			return false;
		Object this$customerName = this.getCustomerName(), other$customerName = other.getCustomerName();
		if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
			return false;
		Object this$terminalCode = this.getTerminalCode(), other$terminalCode = other.getTerminalCode();
		if (this$terminalCode == null ? other$terminalCode != null : !this$terminalCode.equals(other$terminalCode))
			return false;
		Object this$terminalName = this.getTerminalName(), other$terminalName = other.getTerminalName();
		if (this$terminalName == null ? other$terminalName != null : !this$terminalName.equals(other$terminalName))
			return false;
		Object this$productCode = this.getProductCode(), other$productCode = other.getProductCode();
		if (this$productCode == null ? other$productCode != null : !this$productCode.equals(other$productCode))
			return false;
		Object this$productName = this.getProductName(), other$productName = other.getProductName();
		if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
			return false;
		// BigDecimal.equals compares value and scale, so a standPrice of 5.0 on one side and 5.00
		// on the other returns false here even though compareTo would call them equal.
		Object this$standPrice = this.getStandPrice(), other$standPrice = other.getStandPrice();
		if (this$standPrice == null ? other$standPrice != null : !this$standPrice.equals(other$standPrice))
			return false;
		Object this$applyPrice = this.getApplyPrice(), other$applyPrice = other.getApplyPrice();
		if (this$applyPrice == null ? other$applyPrice != null : !this$applyPrice.equals(other$applyPrice))
			return false;
		Object this$diffPrice = this.getDiffPrice(), other$diffPrice = other.getDiffPrice();
		if (this$diffPrice == null ? other$diffPrice != null : !this$diffPrice.equals(other$diffPrice))
			return false;
		// Integer.equals compares boxed values, so 3 equals 3 even when the boxes are different
		// objects; null against 0 still returns false.
		Object this$productNum = this.getProductNum(), other$productNum = other.getProductNum();
		if (this$productNum == null ? other$productNum != null : !this$productNum.equals(other$productNum))
			return false;
		Object this$giftCode = this.getGiftCode(), other$giftCode = other.getGiftCode();
		if (this$giftCode == null ? other$giftCode != null : !this$giftCode.equals(other$giftCode))
			return false;
		Object this$giftName = this.getGiftName(), other$giftName = other.getGiftName();
		if (this$giftName == null ? other$giftName != null : !this$giftName.equals(other$giftName))
			return false;
		Object this$giftStandPrice = this.getGiftStandPrice(), other$giftStandPrice = other.getGiftStandPrice();
		if (this$giftStandPrice == null ? other$giftStandPrice != null : !this$giftStandPrice.equals(other$giftStandPrice))
			return false;
		Object this$giftNum = this.getGiftNum(), other$giftNum = other.getGiftNum();
		if (this$giftNum == null ? other$giftNum != null : !this$giftNum.equals(other$giftNum))
			return false;
		Object this$forecastSalesNum = this.getForecastSalesNum(), other$forecastSalesNum = other.getForecastSalesNum();
		if (this$forecastSalesNum == null ? other$forecastSalesNum != null : !this$forecastSalesNum.equals(other$forecastSalesNum))
			return false;
		Object this$forecastSalesAmount = this.getForecastSalesAmount(), other$forecastSalesAmount = other.getForecastSalesAmount();
		if (this$forecastSalesAmount == null ? other$forecastSalesAmount != null : !this$forecastSalesAmount.equals(other$forecastSalesAmount))
			return false;
		// String comparison on num, so "5" and "5 " are different and the method returns false
		// here.
		Object this$num = this.getNum(), other$num = other.getNum();
		if (this$num == null ? other$num != null : !this$num.equals(other$num))
			return false;
		Object this$amount = this.getAmount(), other$amount = other.getAmount();
		if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount))
			return false;
		Object this$payType = this.getPayType(), other$payType = other.getPayType();
		if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType))
			return false;
		Object this$currencyTypes = this.getCurrencyTypes(), other$currencyTypes = other.getCurrencyTypes();
		if (this$currencyTypes == null ? other$currencyTypes != null : !this$currencyTypes.equals(other$currencyTypes))
			return false;
		Object this$fsalesAmountCustomer = this.getFsalesAmountCustomer(), other$fsalesAmountCustomer = other.getFsalesAmountCustomer();
		if (this$fsalesAmountCustomer == null ? other$fsalesAmountCustomer != null : !this$fsalesAmountCustomer.equals(other$fsalesAmountCustomer))
			return false;
		Object this$fsalesAmountTerminal = this.getFsalesAmountTerminal(), other$fsalesAmountTerminal = other.getFsalesAmountTerminal();
		if (this$fsalesAmountTerminal == null ? other$fsalesAmountTerminal != null : !this$fsalesAmountTerminal.equals(other$fsalesAmountTerminal))
			return false;
		Object this$scale = this.getScale(), other$scale = other.getScale();
		if (this$scale == null ? other$scale != null : !this$scale.equals(other$scale))
			return false;
		Object this$matnr = this.getMatnr(), other$matnr = other.getMatnr();
		if (this$matnr == null ? other$matnr != null : !this$matnr.equals(other$matnr))
			return false;
		Object this$maktx = this.getMaktx(), other$maktx = other.getMaktx();
		if (this$maktx == null ? other$maktx != null : !this$maktx.equals(other$maktx))
			return false;
		Object this$price = this.getPrice(), other$price = other.getPrice();
		if (this$price == null ? other$price != null : !this$price.equals(other$price))
			return false;
		Object this$unit = this.getUnit(), other$unit = other.getUnit();
		if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit))
			return false;
		Object this$miniPack = this.getMiniPack(), other$miniPack = other.getMiniPack();
		if (this$miniPack == null ? other$miniPack != null : !this$miniPack.equals(other$miniPack))
			return false;
		Object this$auditStatus = this.getAuditStatus(), other$auditStatus = other.getAuditStatus();
		if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
			return false;
		Object this$tempUuid = this.getTempUuid(), other$tempUuid = other.getTempUuid();
		if (this$tempUuid == null ? other$tempUuid != null : !this$tempUuid.equals(other$tempUuid))
			return false;
		// The extChar slots are checked one by one; a value moved from extChar1 to extChar2 fails
		// at this first slot.
		Object this$extChar1 = this.getExtChar1(), other$extChar1 = other.getExtChar1();
		if (this$extChar1 == null ? other$extChar1 != null : !this$extChar1.equals(other$extChar1))
			return false;
		Object this$extChar2 = this.getExtChar2(), other$extChar2 = other.getExtChar2();
		if (this$extChar2 == null ? other$extChar2 != null : !this$extChar2.equals(other$extChar2))
			return false;
		Object this$extChar3 = this.getExtChar3(), other$extChar3 = other.getExtChar3();
		if (this$extChar3 == null ? other$extChar3 != null : !this$extChar3.equals(other$extChar3))
			return false;
		Object this$extChar4 = this.getExtChar4(), other$extChar4 = other.getExtChar4();
		if (this$extChar4 == null ? other$extChar4 != null : !this$extChar4.equals(other$extChar4))
			return false;
		Object this$extChar5 = this.getExtChar5(), other$extChar5 = other.getExtChar5();
		if (this$extChar5 == null ? other$extChar5 != null : !this$extChar5.equals(other$extChar5))
			return false;
		Object this$extChar6 = this.getExtChar6(), other$extChar6 = other.getExtChar6();
		if (this$extChar6 == null ? other$extChar6 != null : !this$extChar6.equals(other$extChar6))
			return false;
		Object this$extChar7 = this.getExtChar7(), other$extChar7 = other.getExtChar7();
		if (this$extChar7 == null ? other$extChar7 != null : !this$extChar7.equals(other$extChar7))
			return false;
		Object this$extChar8 = this.getExtChar8(), other$extChar8 = other.getExtChar8();
		if (this$extChar8 == null ? other$extChar8 != null : !this$extChar8.equals(other$extChar8))
			return false;
		Object this$extChar9 = this.getExtChar9(), other$extChar9 = other.getExtChar9();
		if (this$extChar9 == null ? other$extChar9 != null : !this$extChar9.equals(other$extChar9))
			return false;
		Object this$extChar10 = this.getExtChar10(), other$extChar10 = other.getExtChar10();
		if (this$extChar10 == null ? other$extChar10 != null : !this$extChar10.equals(other$extChar10))
			return false;
		Object this$companyCode = this.getCompanyCode(), other$companyCode = other.getCompanyCode();
		if (this$companyCode == null ? other$companyCode != null : !this$companyCode.equals(other$companyCode))
			return false;
		Object this$priceType = this.getPriceType(), other$priceType = other.getPriceType();
		if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType))
			return false;
		Object this$priceGroup = this.getPriceGroup(), other$priceGroup = other.getPriceGroup();
		if (this$priceGroup == null ? other$priceGroup != null : !this$priceGroup.equals(other$priceGroup))
			return false;
		Object this$remarks = this.getRemarks(), other$remarks = other.getRemarks();
		if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks))
			return false;
		Object this$needShare = this.getNeedShare(), other$needShare = other.getNeedShare();
		if (this$needShare == null ? other$needShare != null : !this$needShare.equals(other$needShare))
			return false;
		Object this$needStatus = this.getNeedStatus(), other$needStatus = other.getNeedStatus();
		if (this$needStatus == null ? other$needStatus != null : !this$needStatus.equals(other$needStatus))
			return false;
		Object this$auditAmount = this.getAuditAmount(), other$auditAmount = other.getAuditAmount();
		if (this$auditAmount == null ? other$auditAmount != null : !this$auditAmount.equals(other$auditAmount))
			return false;
		Object this$budgetCode = this.getBudgetCode(), other$budgetCode = other.getBudgetCode();
		if (this$budgetCode == null ? other$budgetCode != null : !this$budgetCode.equals(other$budgetCode))
			return false;
		Object this$discernModel = this.getDiscernModel(), other$discernModel = other.getDiscernModel();
		if (this$discernModel == null ? other$discernModel != null : !this$discernModel.equals(other$discernModel))
			return false;
		Object this$modelProjectName = this.getModelProjectName(), other$modelProjectName = other.getModelProjectName();
		if (this$modelProjectName == null ? other$modelProjectName != null : !this$modelProjectName.equals(other$modelProjectName))
			return false;
		Object this$receiptor = this.getReceiptor(), other$receiptor = other.getReceiptor();
		if (this$receiptor == null ? other$receiptor != null : !this$receiptor.equals(other$receiptor))
			return false;
		Object this$categoriesCode = this.getCategoriesCode(), other$categoriesCode = other.getCategoriesCode();
		if (this$categoriesCode == null ? other$categoriesCode != null : !this$categoriesCode.equals(other$categoriesCode))
			return false;
		Object this$categoriesName = this.getCategoriesName(), other$categoriesName = other.getCategoriesName();
		if (this$categoriesName == null ? other$categoriesName != null : !this$categoriesName.equals(other$categoriesName))
			return false;
		// Last field checked; giftCostPrice compares as text, so numeric formatting differences
		// return false.
		Object this$giftCostPrice = this.getGiftCostPrice(), other$giftCostPrice = other.getGiftCostPrice();
		if (this$giftCostPrice == null ? other$giftCostPrice != null : !this$giftCostPrice.equals(other$giftCostPrice))
			return false;
		// Reached only when the superclass check and all 64 field comparisons have passed.
		return true;
	}


	/**
	 * Lets equals reject subclass instances that opt out of equality with this type; a subclass
	 * adding its own state should override this to test for its own type so its equals stays
	 * symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof TtActDetailVo;
	}


	/**
	 * Mixes the superclass hash with every field in the same order and through the same getters
	 * that equals uses, so any two instances equals treats as equal get the same hash.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running result by 59 and adds the field's hash, or 43 for a
		// null field, so a null and an empty string contribute differently (43 versus 0).
		final int PRIME = 59;
		// Starting from the BaseVo hash ties the result to the inherited state, matching the
		// super.equals call in equals.
		int result = super.hashCode();
		Object $enableStatus = this.getEnableStatus();
		// Worked example: if super.hashCode() returns 1 and enableStatus is null, result becomes
		// 1*59+43 = 102; with orgCode also null the next step gives 102*59+43 = 6061. Later steps
		// overflow int and wrap silently, which is harmless for hashing.
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		Object $orgCode = this.getOrgCode();
		result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
		Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		Object $actCode = this.getActCode();
		result = result * PRIME + ($actCode == null ? 43 : $actCode.hashCode());
		Object $actName = this.getActName();
		result = result * PRIME + ($actName == null ? 43 : $actName.hashCode());
		Object $actType = this.getActType();
		result = result * PRIME + ($actType == null ? 43 : $actType.hashCode());
		Object $actDetailType = this.getActDetailType();
		result = result * PRIME + ($actDetailType == null ? 43 : $actDetailType.hashCode());
		Object $actDetailCode = this.getActDetailCode();
		result = result * PRIME + ($actDetailCode == null ? 43 : $actDetailCode.hashCode());
		Object $actSubclassCode = this.getActSubclassCode();
		result = result * PRIME + ($actSubclassCode == null ? 43 : $actSubclassCode.hashCode());
		Object $actSubclassName = this.getActSubclassName();
		result = result * PRIME + ($actSubclassName == null ? 43 : $actSubclassName.hashCode());
		Object $customerCode = this.getCustomerCode();
		result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
		Object $customerName = this.getCustomerName();
		result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
		Object $terminalCode = this.getTerminalCode();
		result = result * PRIME + ($terminalCode == null ? 43 : $terminalCode.hashCode());
		Object $terminalName = this.getTerminalName();
		result = result * PRIME + ($terminalName == null ? 43 : $terminalName.hashCode());
		Object $productCode = this.getProductCode();
		result = result * PRIME + ($productCode == null ? 43 : $productCode.hashCode());
		Object $productName = this.getProductName();
		result = result * PRIME + ($productName == null ? 43 : $productName.hashCode());
		Object $standPrice = this.getStandPrice();
		// BigDecimal.hashCode depends on scale as equals does, so 10.0 and 10.00 usually land in
		// different buckets, consistent with equals treating them as unequal.
		result = result * PRIME + ($standPrice == null ? 43 : $standPrice.hashCode());
		Object $applyPrice = this.getApplyPrice();
		result = result * PRIME + ($applyPrice == null ? 43 : $applyPrice.hashCode());
		Object $diffPrice = this.getDiffPrice();
		result = result * PRIME + ($diffPrice == null ? 43 : $diffPrice.hashCode());
		Object $productNum = this.getProductNum();
		// A null productNum adds 43 here while Integer 0 adds 0, so the two cases hash
		// differently, matching equals.
		result = result * PRIME + ($productNum == null ? 43 : $productNum.hashCode());
		Object $giftCode = this.getGiftCode();
		result = result * PRIME + ($giftCode == null ? 43 : $giftCode.hashCode());
		Object $giftName = this.getGiftName();
		result = result * PRIME + ($giftName == null ? 43 : $giftName.hashCode());
		Object $giftStandPrice = this.getGiftStandPrice();
		result = result * PRIME + ($giftStandPrice == null ? 43 : $giftStandPrice.hashCode());
		Object $giftNum = this.getGiftNum();
		result = result * PRIME + ($giftNum == null ? 43 : $giftNum.hashCode());
		Object $forecastSalesNum = this.getForecastSalesNum();
		result = result * PRIME + ($forecastSalesNum == null ? 43 : $forecastSalesNum.hashCode());
		Object $forecastSalesAmount = this.getForecastSalesAmount();
		result = result * PRIME + ($forecastSalesAmount == null ? 43 : $forecastSalesAmount.hashCode());
		Object $num = this.getNum();
		result = result * PRIME + ($num == null ? 43 : $num.hashCode());
		Object $amount = this.getAmount();
		result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
		Object $payType = this.getPayType();
		result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
		Object $currencyTypes = this.getCurrencyTypes();
		result = result * PRIME + ($currencyTypes == null ? 43 : $currencyTypes.hashCode());
		Object $fsalesAmountCustomer = this.getFsalesAmountCustomer();
		result = result * PRIME + ($fsalesAmountCustomer == null ? 43 : $fsalesAmountCustomer.hashCode());
		Object $fsalesAmountTerminal = this.getFsalesAmountTerminal();
		result = result * PRIME + ($fsalesAmountTerminal == null ? 43 : $fsalesAmountTerminal.hashCode());
		Object $scale = this.getScale();
		result = result * PRIME + ($scale == null ? 43 : $scale.hashCode());
		Object $matnr = this.getMatnr();
		result = result * PRIME + ($matnr == null ? 43 : $matnr.hashCode());
		Object $maktx = this.getMaktx();
		result = result * PRIME + ($maktx == null ? 43 : $maktx.hashCode());
		Object $price = this.getPrice();
		result = result * PRIME + ($price == null ? 43 : $price.hashCode());
		Object $unit = this.getUnit();
		result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
		Object $miniPack = this.getMiniPack();
		result = result * PRIME + ($miniPack == null ? 43 : $miniPack.hashCode());
		Object $auditStatus = this.getAuditStatus();
		result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
		Object $tempUuid = this.getTempUuid();
		result = result * PRIME + ($tempUuid == null ? 43 : $tempUuid.hashCode());
		// The extChar slots hash in order 1 through 10 because the running product weights each
		// position differently, so swapping two slot values usually changes the result.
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
		Object $extChar6 = this.getExtChar6();
		result = result * PRIME + ($extChar6 == null ? 43 : $extChar6.hashCode());
		Object $extChar7 = this.getExtChar7();
		result = result * PRIME + ($extChar7 == null ? 43 : $extChar7.hashCode());
		Object $extChar8 = this.getExtChar8();
		result = result * PRIME + ($extChar8 == null ? 43 : $extChar8.hashCode());
		Object $extChar9 = this.getExtChar9();
		result = result * PRIME + ($extChar9 == null ? 43 : $extChar9.hashCode());
		Object $extChar10 = this.getExtChar10();
		result = result * PRIME + ($extChar10 == null ? 43 : $extChar10.hashCode());
		Object $companyCode = this.getCompanyCode();
		result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
		Object $priceType = this.getPriceType();
		result = result * PRIME + ($priceType == null ? 43 : $priceType.hashCode());
		Object $priceGroup = this.getPriceGroup();
		result = result * PRIME + ($priceGroup == null ? 43 : $priceGroup.hashCode());
		Object $remarks = this.getRemarks();
		result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
		Object $needShare = this.getNeedShare();
		result = result * PRIME + ($needShare == null ? 43 : $needShare.hashCode());
		Object $needStatus = this.getNeedStatus();
		result = result * PRIME + ($needStatus == null ? 43 : $needStatus.hashCode());
		Object $auditAmount = this.getAuditAmount();
		result = result * PRIME + ($auditAmount == null ? 43 : $auditAmount.hashCode());
		Object $budgetCode = this.getBudgetCode();
		result = result * PRIME + ($budgetCode == null ? 43 : $budgetCode.hashCode());
		Object $discernModel = this.getDiscernModel();
		result = result * PRIME + ($discernModel == null ? 43 : $discernModel.hashCode());
		Object $modelProjectName = this.getModelProjectName();
		result = result * PRIME + ($modelProjectName == null ? 43 : $modelProjectName.hashCode());
		Object $receiptor = this.getReceiptor();
		result = result * PRIME + ($receiptor == null ? 43 : $receiptor.hashCode());
		Object $categoriesCode = this.getCategoriesCode();
		result = result * PRIME + ($categoriesCode == null ? 43 : $categoriesCode.hashCode());
		Object $categoriesName = this.getCategoriesName();
		result = result * PRIME + ($categoriesName == null ? 43 : $categoriesName.hashCode());
		Object $giftCostPrice = this.getGiftCostPrice();
		result = result * PRIME + ($giftCostPrice == null ? 43 : $giftCostPrice.hashCode());
		// Returns the accumulated value after all 64 fields; it changes whenever any field
		// changes, so instances should not be mutated while stored in hash-based collections.
		return result;
	}
}
