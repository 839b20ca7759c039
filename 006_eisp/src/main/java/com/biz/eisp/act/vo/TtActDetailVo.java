/*
 * Holds one detail record as a flat set of mutable properties. These are codes and names,
 * BigDecimal prices, quantities and amounts, text flags and text dates, twenty text slots extChar1
 * to extChar20, and three lists. Callers build an instance with the no-argument constructor, which
 * leaves every field null, then fill and read it through one setter and one getter per field; no
 * method here validates a value or computes one field from another. The equals, hashCode and
 * toString methods all read through the getters in declaration order, and equals and hashCode
 * consult BaseVo first. Because all three cover every field declared here, a new field must be
 * added to each of them in step, and changing any field alters the hash of an instance already
 * held in a hash-based collection.
 */
package com.biz.eisp.act.vo;

import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Inherits from BaseVo, whose equals and hashCode are consulted before any field declared here,
 * and is marked Serializable; it declares no static state, so instances share nothing with each
 * other except lists a caller hands to more than one of them.
 */
public class TtActDetailVo extends BaseVo implements Serializable {
    /**
     * Text status with no allowed-value check; it is the first field of this class that equals
     * compares and hashCode folds in, right after the BaseVo part.
     */
    private String enableStatus;
    /**
     * Set independently of orgName, orgFormTags and orgJson; no setter here updates any of the
     * others, so keeping them consistent is up to whoever fills the record.
     */
    private String orgCode;
    /**
     * Compared exactly in equals, including case and surrounding spaces, like every String field
     * in this class.
     */
    private String orgName;
    /**
     * Stored as given; nothing here checks that actCode and actName belong together or that either
     * is non-null.
     */
    private String actCode;
    private String actName;
    /**
     * Distinct from actDetailType and from policyActDetailType; each is set, compared and hashed
     * on its own.
     */
    private String actType;
    /**
     * Free text with no check against actType; a record may carry any combination of the two.
     */
    private String actDetailType;
    /**
     * Text code whose equals check is written as a labeled block; a null here still matches only a
     * null on the other record, as with every field.
     */
    private String actDetailCode;
    /**
     * Single code kept beside the actSubclassCodes list; the two are not synchronized, so a value
     * set here does not appear in the list, and a list entry does not appear here.
     */
    private String actSubclassCode;
    /**
     * A List held by reference; equality uses List.equals, which is order-sensitive, so [x, y] and
     * [y, x] make two records unequal, and an empty list never equals a null one.
     */
    private List<String> actSubclassCodes;
    private String actSubclassName;
    /**
     * Customer code and name are separate fields; each setter touches only its own, so changing
     * the code leaves the old name in place until setCustomerName is called.
     */
    private String customerCode;
    private String customerName;
    /**
     * Terminal code and name follow the same pattern as the customer pair: independent fields with
     * no cross-check.
     */
    private String terminalCode;
    private String terminalName;
    /**
     * Product code and name, also independent; they are kept apart from matnr and maktx, and
     * nothing here copies values between those pairs.
     */
    private String productCode;
    private String productName;
    /**
     * BigDecimal kept with whatever scale the caller supplied; because equals uses
     * BigDecimal.equals, 10.0 and 10.00 make otherwise identical records unequal.
     */
    private BigDecimal standPrice;
    /**
     * Compared with its scale like standPrice; setting 10 on one record and 10.0 on another makes
     * them differ in equals, and hashCode follows the same scale-aware rule.
     */
    private BigDecimal applyPrice;
    /**
     * Held as set; no method in this class derives it from standPrice and applyPrice, so changing
     * either price leaves this value as it was.
     */
    private BigDecimal diffPrice;
    /**
     * A BigDecimal quantity, whereas num below is text; the two are unrelated inside this class.
     */
    private BigDecimal productNum;
    /**
     * The gift code, name, standard price and number mirror the product fields, but none of them
     * is filled from the product fields here.
     */
    private String giftCode;
    private String giftName;
    /**
     * BigDecimal compared with scale, like the other price fields.
     */
    private BigDecimal giftStandPrice;
    /**
     * Gift quantity as BigDecimal; tempGiftNum is a separate field, and no value is copied between
     * them.
     */
    private BigDecimal giftNum;
    /**
     * Forecast quantity and forecast amount are both BigDecimal and are not checked against each
     * other here.
     */
    private BigDecimal forecastSalesNum;
    private BigDecimal forecastSalesAmount;
    /**
     * Numeric-looking value kept as text, so equals compares characters: "5" and "5.0" differ, and
     * no parsing or range check happens anywhere in this class.
     */
    private String num;
    /**
     * BigDecimal amount, unrelated in this class to auditAmount, groupAmount or the text amount
     * fields.
     */
    private BigDecimal amount;
    /**
     * Free text; no list of allowed values exists here.
     */
    private String payType;
    /**
     * Text, set and compared like payType, with no link between the two.
     */
    private String currencyTypes;
    /**
     * Two independent BigDecimal fields; neither is derived from the other or from
     * forecastSalesAmount inside this class.
     */
    private BigDecimal fsalesAmountCustomer;
    private BigDecimal fsalesAmountTerminal;
    /**
     * Text rather than BigDecimal, unlike feeRate; equality is on the exact characters.
     */
    private String scale;
    /**
     * matnr and maktx are plain text, compared exactly and kept apart from productCode and
     * productName.
     */
    private String matnr;
    private String maktx;
    /**
     * A fourth price field beside standPrice, applyPrice and giftStandPrice; all four are set and
     * compared separately, each with its own scale.
     */
    private BigDecimal price;
    /**
     * unit, unitValue and miniPack are all text with no numeric conversion in this class.
     */
    private String unit;
    private String unitValue;
    private String miniPack;
    /**
     * Text status that equals treats like any other field, so two records differing only in
     * auditStatus are unequal.
     */
    private String auditStatus;
    /**
     * Nothing in this class generates this value; it stays null until setTempUuid is called, and
     * it takes part in equals and hashCode like every other field.
     */
    private String tempUuid;
    /**
     * First of twenty text slots extChar1 to extChar20; each has its own getter and setter and its
     * own step in equals, hashCode and toString, in numeric order.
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
    /**
     * No slot is read by any logic here beyond its accessors and the three object methods.
     */
    private String extChar10;
    private String extChar11;
    private String extChar12;
    private String extChar13;
    private String extChar14;
    private String extChar15;
    private String extChar16;
    private String extChar17;
    private String extChar18;
    private String extChar19;
    /**
     * Last slot; one more slot would mean a new field, a new accessor pair, and a new step in each
     * of equals, hashCode and toString.
     */
    private String extChar20;
    /**
     * Text code with no link to orgCode inside this class.
     */
    private String companyCode;

    /**
     * 价格类型
     */
    private String priceType;

    /**
     * 用来标记价格相同
     */
    private String priceGroup;

    /**
     * Free text, yet part of equals, so two records differing only in remarks are unequal.
     */
    private String remarks;
    /**
     * needShare and needStatus are flags held as text, so any string is accepted and compared
     * verbatim.
     */
    private String needShare;
    private String needStatus;
    /**
     * BigDecimal with scale-aware equality, separate from amount; neither is bounded by the other
     * here.
     */
    private BigDecimal auditAmount;
    /**
     * Kept apart from budgetSubjectsCode; no setter links the two.
     */
    private String budgetCode;
    /**
     * Text accepted as given with no check.
     */
    private String discernModel;

    /**
     * 接收这个产品的服务中心（投资包）
     */
    private String modelProjectName;

    /**
     * 接收人属性
     */
    private String receiptor;
    /**
     * 费用类别编码
     */
    private String categoriesCode;
    /**
     * 费用类别名称
     */
    private String categoriesName;

    /**
     * 赠送品成本
     */
    private String giftCostPrice;
    /**
     * 有效期起
     */
    private String beginTime;
    /**
     * 有效期止
     */
    private String endTime;

    /**
     * 预算科目编码
     */
    private String budgetSubjectsCode;
    /**
     * 预算科目名称
     */
    private String budgetSubjectsName;

    /**
     * tempProductNum and tempGiftNum are BigDecimal, while tempProductAmount and tempGiftAmount
     * are String, so code moving values between them has to convert.
     */
    private BigDecimal tempProductNum;
    /**
     * Not tied to giftNum; updating one leaves the other unchanged.
     */
    private BigDecimal tempGiftNum;

    /**
     * Flag kept as text; any string is accepted and equals compares the exact spelling.
     */
    private String isStack;
    /**
     * Held as text, so no date format is enforced and equality is character by character.
     */
    private String actYearMonth;
    /**
     * 组编码
     */
    private String groupCode;
    /**
     * productAmount, giftAmount and giftScale are text, not BigDecimal; arithmetic on them needs
     * parsing first, and equals treats "1" and "1.00" as different.
     */
    private String productAmount;
    private String giftAmount;
    private String giftScale;
    /**
     * actPriceBuyType and actPriceGiftType are free text, set and compared independently.
     */
    private String actPriceBuyType;
    private String actPriceGiftType;

    /**
     * Held as BigDecimal while discountScale and giftScale stay text, so these values cannot be
     * used interchangeably without conversion.
     */
    private BigDecimal feeRate;
    /**
     * Text counterparts to tempProductNum and tempGiftNum; nothing here keeps them in step.
     */
    private String tempProductAmount;
    private String tempGiftAmount;
    //政策代码
    private String policyCode;
    //政策名称
    private String policyName;
    //政策的活动费用明细类型
    private String policyActDetailType;
    //临时用于显示客户标签
    private List<FormTags> custFormTags;
    //json传过来的客户数据
    private String custJson;
    /**
     * Held by reference like custFormTags, and set independently of orgJson, so the list and the
     * text can disagree.
     */
    private List<FormTags> orgFormTags;
    /**
     * Raw text compared as a whole string, so the same content with different spacing or ordering
     * makes records unequal.
     */
    private String orgJson;
    /**
     * Free text stored and compared like the other type fields.
     */
    private String actPriceDetailDimension;

    /**
     * 订单金额折扣区间
     */
    private String orderAmount;
    /**
     * 满减类型
     */
    private String fullreduceType;
    /**
     * 是否有加法
     */
    private String isAdd;
    /**
     * 价格属性(还回量)
     */
    private String priceAttribute;
    /**
     * 折扣比例
     */
    private String discountScale;
    /**
     * 是否多次执行（一次/多次）
     */
    private String isMultipleAudit;
    /**
     * 是否限制客户
     */
    private String isLimit;
    /**
     * 罚款内容
     */
    private String fineStr;
    /**
     * 罚款人
     */
    private String fineName;
    /**
     * 否款时间
     */
    private String fineUpdateDate;
    /**
     * 否款人
     */
    private String fineUpdateBy;
    /**
     * 活动费用明细 开始时间
     */
    private String beginDate;
    /**
     * 活动费用明细 结束时间.
     */
    private String endDate;

    /**
     * 申请人名称
     */
    private String applyUserName;

    /**
     * Accepted as given; like every field here it defaults to null and is compared in equals.
     */
    private String processKey;
    //不含税单价
    private BigDecimal ninTaxPrice;
    //活动明细组金额
    private BigDecimal groupAmount;
    //点击的功能id
    private String clickFunctionId;

    /**
     * Assigns nothing, so every field starts null and every getter returns null until its setter
     * runs; equals and hashCode accept that state, and each null field adds 43 at its hash step.
     */
    public TtActDetailVo() {
    }

    /**
     * Every getter returns its field directly with no default or conversion; equals, hashCode and
     * toString read fields through these getters, so a subclass override of one changes what those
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

    /**
     * Returns the stored list itself, not a copy; adding to or removing from it changes this
     * record's equals, hashCode and toString output.
     */
    public List<String> getActSubclassCodes() {
        return actSubclassCodes;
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

    /**
     * Returns the BigDecimal with the scale it was set with; compareTo on it ignores scale where
     * equals does not.
     */
    public BigDecimal getStandPrice() {
        return standPrice;
    }

    public BigDecimal getApplyPrice() {
        return applyPrice;
    }

    public BigDecimal getDiffPrice() {
        return diffPrice;
    }

    public BigDecimal getProductNum() {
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

    public BigDecimal getGiftNum() {
        return giftNum;
    }

    public BigDecimal getForecastSalesNum() {
        return forecastSalesNum;
    }

    public BigDecimal getForecastSalesAmount() {
        return forecastSalesAmount;
    }

    /**
     * Returns the text unparsed; a non-numeric value passes through unchanged.
     */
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

    public String getUnitValue() {
        return unitValue;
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

    public String getExtChar11() {
        return extChar11;
    }

    public String getExtChar12() {
        return extChar12;
    }

    public String getExtChar13() {
        return extChar13;
    }

    public String getExtChar14() {
        return extChar14;
    }

    public String getExtChar15() {
        return extChar15;
    }

    public String getExtChar16() {
        return extChar16;
    }

    public String getExtChar17() {
        return extChar17;
    }

    public String getExtChar18() {
        return extChar18;
    }

    public String getExtChar19() {
        return extChar19;
    }

    public String getExtChar20() {
        return extChar20;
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

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getBudgetSubjectsCode() {
        return budgetSubjectsCode;
    }

    public String getBudgetSubjectsName() {
        return budgetSubjectsName;
    }

    public BigDecimal getTempProductNum() {
        return tempProductNum;
    }

    public BigDecimal getTempGiftNum() {
        return tempGiftNum;
    }

    public String getIsStack() {
        return isStack;
    }

    public String getActYearMonth() {
        return actYearMonth;
    }

    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Text amount returned as stored; any arithmetic on it needs parsing first.
     */
    public String getProductAmount() {
        return productAmount;
    }

    public String getGiftAmount() {
        return giftAmount;
    }

    public String getGiftScale() {
        return giftScale;
    }

    public String getActPriceBuyType() {
        return actPriceBuyType;
    }

    public String getActPriceGiftType() {
        return actPriceGiftType;
    }

    public BigDecimal getFeeRate() {
        return feeRate;
    }

    public String getTempProductAmount() {
        return tempProductAmount;
    }

    public String getTempGiftAmount() {
        return tempGiftAmount;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getPolicyActDetailType() {
        return policyActDetailType;
    }

    /**
     * Returns the live list; edits through this reference are edits to the record.
     */
    public List<FormTags> getCustFormTags() {
        return custFormTags;
    }

    /**
     * Returns the raw text; nothing here keeps it in step with getCustFormTags.
     */
    public String getCustJson() {
        return custJson;
    }

    /**
     * Also the live list, shared with whoever set it.
     */
    public List<FormTags> getOrgFormTags() {
        return orgFormTags;
    }

    public String getOrgJson() {
        return orgJson;
    }

    public String getActPriceDetailDimension() {
        return actPriceDetailDimension;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getFullreduceType() {
        return fullreduceType;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public String getPriceAttribute() {
        return priceAttribute;
    }

    public String getDiscountScale() {
        return discountScale;
    }

    public String getIsMultipleAudit() {
        return isMultipleAudit;
    }

    public String getIsLimit() {
        return isLimit;
    }

    public String getFineStr() {
        return fineStr;
    }

    public String getFineName() {
        return fineName;
    }

    public String getFineUpdateDate() {
        return fineUpdateDate;
    }

    public String getFineUpdateBy() {
        return fineUpdateBy;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getProcessKey() {
        return processKey;
    }

    public BigDecimal getNinTaxPrice() {
        return ninTaxPrice;
    }

    public BigDecimal getGroupAmount() {
        return groupAmount;
    }

    /**
     * Last getter; it returns the last field that equals, hashCode and toString process.
     */
    public String getClickFunctionId() {
        return clickFunctionId;
    }

    /**
     * Each setter assigns its argument directly with no validation, trimming, copying or null
     * check, so passing null clears the field.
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

    /**
     * Stores the caller's list reference; caller and record then share one list, so later edits on
     * either side show up in the other.
     */
    public void setActSubclassCodes(List<String> actSubclassCodes) {
        this.actSubclassCodes = actSubclassCodes;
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
     * Keeps the scale of the value passed in; since equals compares scale, setting 10.0 here on
     * one record and 10 on another makes them unequal.
     */
    public void setStandPrice(BigDecimal standPrice) {
        this.standPrice = standPrice;
    }

    public void setApplyPrice(BigDecimal applyPrice) {
        this.applyPrice = applyPrice;
    }

    /**
     * Overwrites diffPrice alone; standPrice and applyPrice are not consulted.
     */
    public void setDiffPrice(BigDecimal diffPrice) {
        this.diffPrice = diffPrice;
    }

    public void setProductNum(BigDecimal productNum) {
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

    public void setGiftNum(BigDecimal giftNum) {
        this.giftNum = giftNum;
    }

    public void setForecastSalesNum(BigDecimal forecastSalesNum) {
        this.forecastSalesNum = forecastSalesNum;
    }

    public void setForecastSalesAmount(BigDecimal forecastSalesAmount) {
        this.forecastSalesAmount = forecastSalesAmount;
    }

    /**
     * Accepts any text, numeric or not.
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

    public void setUnitValue(String unitValue) {
        this.unitValue = unitValue;
    }

    public void setMiniPack(String miniPack) {
        this.miniPack = miniPack;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * The only way this value changes; no method here generates or clears it on its own.
     */
    public void setTempUuid(String tempUuid) {
        this.tempUuid = tempUuid;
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

    public void setExtChar11(String extChar11) {
        this.extChar11 = extChar11;
    }

    public void setExtChar12(String extChar12) {
        this.extChar12 = extChar12;
    }

    public void setExtChar13(String extChar13) {
        this.extChar13 = extChar13;
    }

    public void setExtChar14(String extChar14) {
        this.extChar14 = extChar14;
    }

    public void setExtChar15(String extChar15) {
        this.extChar15 = extChar15;
    }

    public void setExtChar16(String extChar16) {
        this.extChar16 = extChar16;
    }

    public void setExtChar17(String extChar17) {
        this.extChar17 = extChar17;
    }

    public void setExtChar18(String extChar18) {
        this.extChar18 = extChar18;
    }

    public void setExtChar19(String extChar19) {
        this.extChar19 = extChar19;
    }

    public void setExtChar20(String extChar20) {
        this.extChar20 = extChar20;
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

    public void setGiftCostPrice(String giftCostPrice) {
        this.giftCostPrice = giftCostPrice;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setBudgetSubjectsCode(String budgetSubjectsCode) {
        this.budgetSubjectsCode = budgetSubjectsCode;
    }

    public void setBudgetSubjectsName(String budgetSubjectsName) {
        this.budgetSubjectsName = budgetSubjectsName;
    }

    public void setTempProductNum(BigDecimal tempProductNum) {
        this.tempProductNum = tempProductNum;
    }

    public void setTempGiftNum(BigDecimal tempGiftNum) {
        this.tempGiftNum = tempGiftNum;
    }

    public void setIsStack(String isStack) {
        this.isStack = isStack;
    }

    public void setActYearMonth(String actYearMonth) {
        this.actYearMonth = actYearMonth;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setProductAmount(String productAmount) {
        this.productAmount = productAmount;
    }

    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setGiftScale(String giftScale) {
        this.giftScale = giftScale;
    }

    public void setActPriceBuyType(String actPriceBuyType) {
        this.actPriceBuyType = actPriceBuyType;
    }

    public void setActPriceGiftType(String actPriceGiftType) {
        this.actPriceGiftType = actPriceGiftType;
    }

    public void setFeeRate(BigDecimal feeRate) {
        this.feeRate = feeRate;
    }

    public void setTempProductAmount(String tempProductAmount) {
        this.tempProductAmount = tempProductAmount;
    }

    public void setTempGiftAmount(String tempGiftAmount) {
        this.tempGiftAmount = tempGiftAmount;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setPolicyActDetailType(String policyActDetailType) {
        this.policyActDetailType = policyActDetailType;
    }

    /**
     * Stores the list by reference, like setActSubclassCodes; the caller's later changes to it
     * alter this record.
     */
    public void setCustFormTags(List<FormTags> custFormTags) {
        this.custFormTags = custFormTags;
    }

    /**
     * Sets the text alone; custFormTags keeps whatever it held.
     */
    public void setCustJson(String custJson) {
        this.custJson = custJson;
    }

    /**
     * Same sharing rule as setCustFormTags: the record keeps the caller's list.
     */
    public void setOrgFormTags(List<FormTags> orgFormTags) {
        this.orgFormTags = orgFormTags;
    }

    /**
     * Leaves orgFormTags untouched.
     */
    public void setOrgJson(String orgJson) {
        this.orgJson = orgJson;
    }

    public void setActPriceDetailDimension(String actPriceDetailDimension) {
        this.actPriceDetailDimension = actPriceDetailDimension;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setFullreduceType(String fullreduceType) {
        this.fullreduceType = fullreduceType;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public void setPriceAttribute(String priceAttribute) {
        this.priceAttribute = priceAttribute;
    }

    public void setDiscountScale(String discountScale) {
        this.discountScale = discountScale;
    }

    public void setIsMultipleAudit(String isMultipleAudit) {
        this.isMultipleAudit = isMultipleAudit;
    }

    public void setIsLimit(String isLimit) {
        this.isLimit = isLimit;
    }

    public void setFineStr(String fineStr) {
        this.fineStr = fineStr;
    }

    public void setFineName(String fineName) {
        this.fineName = fineName;
    }

    public void setFineUpdateDate(String fineUpdateDate) {
        this.fineUpdateDate = fineUpdateDate;
    }

    public void setFineUpdateBy(String fineUpdateBy) {
        this.fineUpdateBy = fineUpdateBy;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public void setNinTaxPrice(BigDecimal ninTaxPrice) {
        this.ninTaxPrice = ninTaxPrice;
    }

    public void setGroupAmount(BigDecimal groupAmount) {
        this.groupAmount = groupAmount;
    }

    /**
     * Last setter; like the rest it overwrites without any check.
     */
    public void setClickFunctionId(String clickFunctionId) {
        this.clickFunctionId = clickFunctionId;
    }

    /**
     * Lists every field in declaration order as name=value through the getters, printing null for
     * unset fields and each list through its own toString. Nothing from BaseVo is included, so
     * inherited state does not appear in the text.
     */
    @Override
    public String toString() {
        // A field added to the class must be appended here too, or its value will not appear in
        // this text.
        return "TtActDetailVo(enableStatus=" + this.getEnableStatus() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", actCode=" + this.getActCode() + ", actName=" + this.getActName() + ", actType=" + this.getActType() + ", actDetailType=" + this.getActDetailType() + ", actDetailCode=" + this.getActDetailCode() + ", actSubclassCode=" + this.getActSubclassCode() + ", actSubclassCodes=" + this.getActSubclassCodes() + ", actSubclassName=" + this.getActSubclassName() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", terminalCode=" + this.getTerminalCode() + ", terminalName=" + this.getTerminalName() + ", productCode=" + this.getProductCode() + ", productName=" + this.getProductName() + ", standPrice=" + this.getStandPrice() + ", applyPrice=" + this.getApplyPrice() + ", diffPrice=" + this.getDiffPrice() + ", productNum=" + this.getProductNum() + ", giftCode=" + this.getGiftCode() + ", giftName=" + this.getGiftName() + ", giftStandPrice=" + this.getGiftStandPrice() + ", giftNum=" + this.getGiftNum() + ", forecastSalesNum=" + this.getForecastSalesNum() + ", forecastSalesAmount=" + this.getForecastSalesAmount() + ", num=" + this.getNum() + ", amount=" + this.getAmount() + ", payType=" + this.getPayType() + ", currencyTypes=" + this.getCurrencyTypes() + ", fsalesAmountCustomer=" + this.getFsalesAmountCustomer() + ", fsalesAmountTerminal=" + this.getFsalesAmountTerminal() + ", scale=" + this.getScale() + ", matnr=" + this.getMatnr() + ", maktx=" + this.getMaktx() + ", price=" + this.getPrice() + ", unit=" + this.getUnit() + ", unitValue=" + this.getUnitValue() + ", miniPack=" + this.getMiniPack() + ", auditStatus=" + this.getAuditStatus() + ", tempUuid=" + this.getTempUuid() + ", extChar1=" + this.getExtChar1() + ", extChar2=" + this.getExtChar2() + ", extChar3=" + this.getExtChar3() + ", extChar4=" + this.getExtChar4() + ", extChar5=" + this.getExtChar5() + ", extChar6=" + this.getExtChar6() + ", extChar7=" + this.getExtChar7() + ", extChar8=" + this.getExtChar8() + ", extChar9=" + this.getExtChar9() + ", extChar10=" + this.getExtChar10() + ", extChar11=" + this.getExtChar11() + ", extChar12=" + this.getExtChar12() + ", extChar13=" + this.getExtChar13() + ", extChar14=" + this.getExtChar14() + ", extChar15=" + this.getExtChar15() + ", extChar16=" + this.getExtChar16() + ", extChar17=" + this.getExtChar17() + ", extChar18=" + this.getExtChar18() + ", extChar19=" + this.getExtChar19() + ", extChar20=" + this.getExtChar20() + ", companyCode=" + this.getCompanyCode() + ", priceType=" + this.getPriceType() + ", priceGroup=" + this.getPriceGroup() + ", remarks=" + this.getRemarks() + ", needShare=" + this.getNeedShare() + ", needStatus=" + this.getNeedStatus() + ", auditAmount=" + this.getAuditAmount() + ", budgetCode=" + this.getBudgetCode() + ", discernModel=" + this.getDiscernModel() + ", modelProjectName=" + this.getModelProjectName() + ", receiptor=" + this.getReceiptor() + ", categoriesCode=" + this.getCategoriesCode() + ", categoriesName=" + this.getCategoriesName() + ", giftCostPrice=" + this.getGiftCostPrice() + ", beginTime=" + this.getBeginTime() + ", endTime=" + this.getEndTime() + ", budgetSubjectsCode=" + this.getBudgetSubjectsCode() + ", budgetSubjectsName=" + this.getBudgetSubjectsName() + ", tempProductNum=" + this.getTempProductNum() + ", tempGiftNum=" + this.getTempGiftNum() + ", isStack=" + this.getIsStack() + ", actYearMonth=" + this.getActYearMonth() + ", groupCode=" + this.getGroupCode() + ", productAmount=" + this.getProductAmount() + ", giftAmount=" + this.getGiftAmount() + ", giftScale=" + this.getGiftScale() + ", actPriceBuyType=" + this.getActPriceBuyType() + ", actPriceGiftType=" + this.getActPriceGiftType() + ", feeRate=" + this.getFeeRate() + ", tempProductAmount=" + this.getTempProductAmount() + ", tempGiftAmount=" + this.getTempGiftAmount() + ", policyCode=" + this.getPolicyCode() + ", policyName=" + this.getPolicyName() + ", policyActDetailType=" + this.getPolicyActDetailType() + ", custFormTags=" + this.getCustFormTags() + ", custJson=" + this.getCustJson() + ", orgFormTags=" + this.getOrgFormTags() + ", orgJson=" + this.getOrgJson() + ", actPriceDetailDimension=" + this.getActPriceDetailDimension() + ", orderAmount=" + this.getOrderAmount() + ", fullreduceType=" + this.getFullreduceType() + ", isAdd=" + this.getIsAdd() + ", priceAttribute=" + this.getPriceAttribute() + ", discountScale=" + this.getDiscountScale() + ", isMultipleAudit=" + this.getIsMultipleAudit() + ", isLimit=" + this.getIsLimit() + ", fineStr=" + this.getFineStr() + ", fineName=" + this.getFineName() + ", fineUpdateDate=" + this.getFineUpdateDate() + ", fineUpdateBy=" + this.getFineUpdateBy() + ", beginDate=" + this.getBeginDate() + ", endDate=" + this.getEndDate() + ", applyUserName=" + this.getApplyUserName() + ", processKey=" + this.getProcessKey() + ", ninTaxPrice=" + this.getNinTaxPrice() + ", groupAmount=" + this.getGroupAmount() + ", clickFunctionId=" + this.getClickFunctionId() + ")";
    }

    /**
     * Returns true only when the other object passes the identity, type, canEqual and BaseVo
     * checks and then matches this one on every field declared here, visited in declaration order;
     * the first differing field ends the comparison with false. For each field, two nulls count as
     * equal, null against a value counts as different, and otherwise the value's own equals
     * decides. So two records sharing every code but differing in remarks, tempUuid or one extChar
     * slot are unequal.
     */
    @Override
    public boolean equals(Object o) {
        // A reference compared with itself returns true at once, without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof TtActDetailVo)) {
            // Also reached when o is null, since instanceof is false for null; equals(null)
            // therefore returns false rather than throwing.
            return false;
        } else {
            // The instanceof test above guarantees o is a TtActDetailVo or a subclass, so this
            // cast cannot throw ClassCastException.
            TtActDetailVo other = (TtActDetailVo) o;
            // Asks the other object whether it accepts this one; a subclass overriding canEqual to
            // demand its own type rejects a plain TtActDetailVo here, which keeps a.equals(b) and
            // b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                // BaseVo.equals must agree before any field of this class is read; if it reports a
                // difference, none of the checks below run.
                return false;
            } else {
                // Values are read through the getters, not the fields, so a subclass overriding a
                // getter changes what is compared here.
                Object this$enableStatus = this.getEnableStatus();
                Object other$enableStatus = other.getEnableStatus();
                if (this$enableStatus == null) {
                    // A null here matches only a null on the other record.
                    if (other$enableStatus != null) {
                        return false;
                    }
                } else if (!this$enableStatus.equals(other$enableStatus)) {
                    // Otherwise String.equals decides, which is case-sensitive and does not trim,
                    // so "A", "a" and "A " are three different values.
                    return false;
                }

                // Same null-aware pattern for orgCode; the order of these checks affects only how
                // soon a mismatch returns, not the result, because the getters have no side
                // effects.
                Object this$orgCode = this.getOrgCode();
                Object other$orgCode = other.getOrgCode();
                if (this$orgCode == null) {
                    if (other$orgCode != null) {
                        return false;
                    }
                } else if (!this$orgCode.equals(other$orgCode)) {
                    return false;
                }

                // orgName is compared even when orgCode matched, so a stale name alone makes
                // records unequal.
                Object this$orgName = this.getOrgName();
                Object other$orgName = other.getOrgName();
                if (this$orgName == null) {
                    if (other$orgName != null) {
                        return false;
                    }
                } else if (!this$orgName.equals(other$orgName)) {
                    return false;
                }

                // actCode and actName are checked one after the other, each on its own.
                Object this$actCode = this.getActCode();
                Object other$actCode = other.getActCode();
                if (this$actCode == null) {
                    if (other$actCode != null) {
                        return false;
                    }
                } else if (!this$actCode.equals(other$actCode)) {
                    return false;
                }

                Object this$actName = this.getActName();
                Object other$actName = other.getActName();
                if (this$actName == null) {
                    if (other$actName != null) {
                        return false;
                    }
                } else if (!this$actName.equals(other$actName)) {
                    return false;
                }

                Object this$actType = this.getActType();
                Object other$actType = other.getActType();
                if (this$actType == null) {
                    if (other$actType != null) {
                        return false;
                    }
                } else if (!this$actType.equals(other$actType)) {
                    return false;
                }

                // actDetailType is the last field before the first labeled block.
                Object this$actDetailType = this.getActDetailType();
                Object other$actDetailType = other.getActDetailType();
                if (this$actDetailType == null) {
                    if (other$actDetailType != null) {
                        return false;
                    }
                } else if (!this$actDetailType.equals(other$actDetailType)) {
                    return false;
                }

                // From here some checks are written as labeled blocks: when both values are null
                // or equal, break leaves the block and the next field is checked; otherwise
                // control falls through to return false. The outcome is the same as the plain
                // if/else form used for neighbouring fields.
                label807:
                {
                    Object this$actDetailCode = this.getActDetailCode();
                    Object other$actDetailCode = other.getActDetailCode();
                    if (this$actDetailCode == null) {
                        if (other$actDetailCode == null) {
                            // Both null: leave the block and move on to the next field.
                            break label807;
                        }
                    } else if (this$actDetailCode.equals(other$actDetailCode)) {
                        // Both non-null and equal: also leave the block.
                        break label807;
                    }

                    // Reached only when exactly one side is null or the two values differ.
                    return false;
                }

                // Back to the plain if/else form, with the same effect as the labeled block above.
                Object this$actSubclassCode = this.getActSubclassCode();
                Object other$actSubclassCode = other.getActSubclassCode();
                if (this$actSubclassCode == null) {
                    if (other$actSubclassCode != null) {
                        return false;
                    }
                } else if (!this$actSubclassCode.equals(other$actSubclassCode)) {
                    return false;
                }

                label793:
                {
                    // The list check uses List.equals, which needs the same size and equal
                    // elements at each index, so order matters.
                    Object this$actSubclassCodes = this.getActSubclassCodes();
                    Object other$actSubclassCodes = other.getActSubclassCodes();
                    // A null list matches only a null list; an empty list on the other side is a
                    // mismatch.
                    if (this$actSubclassCodes == null) {
                        if (other$actSubclassCodes == null) {
                            break label793;
                        }
                    } else if (this$actSubclassCodes.equals(other$actSubclassCodes)) {
                        // Lists with equal elements in the same order match, whatever List
                        // implementation each side holds.
                        break label793;
                    }

                    // Different size, different order, a differing element, or null against a
                    // list.
                    return false;
                }

                Object this$actSubclassName = this.getActSubclassName();
                Object other$actSubclassName = other.getActSubclassName();
                if (this$actSubclassName == null) {
                    if (other$actSubclassName != null) {
                        return false;
                    }
                } else if (!this$actSubclassName.equals(other$actSubclassName)) {
                    return false;
                }

                label779:
                {
                    // customerCode and customerName are checked in separate blocks, so a record
                    // whose code matches but whose name differs still fails.
                    Object this$customerCode = this.getCustomerCode();
                    Object other$customerCode = other.getCustomerCode();
                    if (this$customerCode == null) {
                        if (other$customerCode == null) {
                            break label779;
                        }
                    } else if (this$customerCode.equals(other$customerCode)) {
                        break label779;
                    }

                    return false;
                }

                label772:
                {
                    // Compares the stored name text exactly; no lookup from the code takes place.
                    Object this$customerName = this.getCustomerName();
                    Object other$customerName = other.getCustomerName();
                    if (this$customerName == null) {
                        if (other$customerName == null) {
                            break label772;
                        }
                    } else if (this$customerName.equals(other$customerName)) {
                        break label772;
                    }

                    return false;
                }

                label765:
                {
                    // terminalCode and terminalName follow the same pair of checks as the customer
                    // fields.
                    Object this$terminalCode = this.getTerminalCode();
                    Object other$terminalCode = other.getTerminalCode();
                    if (this$terminalCode == null) {
                        if (other$terminalCode == null) {
                            break label765;
                        }
                    } else if (this$terminalCode.equals(other$terminalCode)) {
                        break label765;
                    }

                    return false;
                }

                label758:
                {
                    Object this$terminalName = this.getTerminalName();
                    Object other$terminalName = other.getTerminalName();
                    if (this$terminalName == null) {
                        if (other$terminalName == null) {
                            break label758;
                        }
                    } else if (this$terminalName.equals(other$terminalName)) {
                        break label758;
                    }

                    return false;
                }

                // productCode is compared before productName; either mismatch returns false.
                Object this$productCode = this.getProductCode();
                Object other$productCode = other.getProductCode();
                if (this$productCode == null) {
                    if (other$productCode != null) {
                        return false;
                    }
                } else if (!this$productCode.equals(other$productCode)) {
                    return false;
                }

                label744:
                {
                    Object this$productName = this.getProductName();
                    Object other$productName = other.getProductName();
                    if (this$productName == null) {
                        if (other$productName == null) {
                            break label744;
                        }
                    } else if (this$productName.equals(other$productName)) {
                        break label744;
                    }

                    return false;
                }

                label737:
                {
                    // BigDecimal.equals compares value and scale, so standPrice 10.0 against 10.00
                    // returns false here even though compareTo would report them equal.
                    Object this$standPrice = this.getStandPrice();
                    Object other$standPrice = other.getStandPrice();
                    if (this$standPrice == null) {
                        if (other$standPrice == null) {
                            break label737;
                        }
                    } else if (this$standPrice.equals(other$standPrice)) {
                        break label737;
                    }

                    return false;
                }

                label730:
                {
                    // applyPrice uses the same scale-aware comparison.
                    Object this$applyPrice = this.getApplyPrice();
                    Object other$applyPrice = other.getApplyPrice();
                    if (this$applyPrice == null) {
                        if (other$applyPrice == null) {
                            break label730;
                        }
                    } else if (this$applyPrice.equals(other$applyPrice)) {
                        break label730;
                    }

                    return false;
                }

                // diffPrice is compared as stored rather than recomputed, so two records with the
                // same standPrice and applyPrice but different diffPrice are unequal.
                Object this$diffPrice = this.getDiffPrice();
                Object other$diffPrice = other.getDiffPrice();
                if (this$diffPrice == null) {
                    if (other$diffPrice != null) {
                        return false;
                    }
                } else if (!this$diffPrice.equals(other$diffPrice)) {
                    return false;
                }

                label716:
                {
                    // productNum 1 and 1.0 differ here because of scale.
                    Object this$productNum = this.getProductNum();
                    Object other$productNum = other.getProductNum();
                    if (this$productNum == null) {
                        if (other$productNum == null) {
                            break label716;
                        }
                    } else if (this$productNum.equals(other$productNum)) {
                        break label716;
                    }

                    return false;
                }

                // Gift fields are compared in the order code, name, standard price, number.
                Object this$giftCode = this.getGiftCode();
                Object other$giftCode = other.getGiftCode();
                if (this$giftCode == null) {
                    if (other$giftCode != null) {
                        return false;
                    }
                } else if (!this$giftCode.equals(other$giftCode)) {
                    return false;
                }

                label702:
                {
                    Object this$giftName = this.getGiftName();
                    Object other$giftName = other.getGiftName();
                    if (this$giftName == null) {
                        if (other$giftName == null) {
                            break label702;
                        }
                    } else if (this$giftName.equals(other$giftName)) {
                        break label702;
                    }

                    return false;
                }

                label695:
                {
                    // giftStandPrice is scale-sensitive like the product prices.
                    Object this$giftStandPrice = this.getGiftStandPrice();
                    Object other$giftStandPrice = other.getGiftStandPrice();
                    if (this$giftStandPrice == null) {
                        if (other$giftStandPrice == null) {
                            break label695;
                        }
                    } else if (this$giftStandPrice.equals(other$giftStandPrice)) {
                        break label695;
                    }

                    return false;
                }

                label688:
                {
                    Object this$giftNum = this.getGiftNum();
                    Object other$giftNum = other.getGiftNum();
                    if (this$giftNum == null) {
                        if (other$giftNum == null) {
                            break label688;
                        }
                    } else if (this$giftNum.equals(other$giftNum)) {
                        break label688;
                    }

                    return false;
                }

                // forecastSalesNum and forecastSalesAmount are compared independently; neither is
                // checked against the other.
                Object this$forecastSalesNum = this.getForecastSalesNum();
                Object other$forecastSalesNum = other.getForecastSalesNum();
                if (this$forecastSalesNum == null) {
                    if (other$forecastSalesNum != null) {
                        return false;
                    }
                } else if (!this$forecastSalesNum.equals(other$forecastSalesNum)) {
                    return false;
                }

                label674:
                {
                    Object this$forecastSalesAmount = this.getForecastSalesAmount();
                    Object other$forecastSalesAmount = other.getForecastSalesAmount();
                    if (this$forecastSalesAmount == null) {
                        if (other$forecastSalesAmount == null) {
                            break label674;
                        }
                    } else if (this$forecastSalesAmount.equals(other$forecastSalesAmount)) {
                        break label674;
                    }

                    return false;
                }

                // num is text, so "5" and "05" are different values here even though both would
                // parse to the same number.
                Object this$num = this.getNum();
                Object other$num = other.getNum();
                if (this$num == null) {
                    if (other$num != null) {
                        return false;
                    }
                } else if (!this$num.equals(other$num)) {
                    return false;
                }

                label660:
                {
                    // amount is a BigDecimal, compared with scale.
                    Object this$amount = this.getAmount();
                    Object other$amount = other.getAmount();
                    if (this$amount == null) {
                        if (other$amount == null) {
                            break label660;
                        }
                    } else if (this$amount.equals(other$amount)) {
                        break label660;
                    }

                    return false;
                }

                label653:
                {
                    // payType text must match exactly.
                    Object this$payType = this.getPayType();
                    Object other$payType = other.getPayType();
                    if (this$payType == null) {
                        if (other$payType == null) {
                            break label653;
                        }
                    } else if (this$payType.equals(other$payType)) {
                        break label653;
                    }

                    return false;
                }

                Object this$currencyTypes = this.getCurrencyTypes();
                Object other$currencyTypes = other.getCurrencyTypes();
                if (this$currencyTypes == null) {
                    if (other$currencyTypes != null) {
                        return false;
                    }
                } else if (!this$currencyTypes.equals(other$currencyTypes)) {
                    return false;
                }

                label639:
                {
                    // fsalesAmountCustomer and fsalesAmountTerminal are separate BigDecimal
                    // checks.
                    Object this$fsalesAmountCustomer = this.getFsalesAmountCustomer();
                    Object other$fsalesAmountCustomer = other.getFsalesAmountCustomer();
                    if (this$fsalesAmountCustomer == null) {
                        if (other$fsalesAmountCustomer == null) {
                            break label639;
                        }
                    } else if (this$fsalesAmountCustomer.equals(other$fsalesAmountCustomer)) {
                        break label639;
                    }

                    return false;
                }

                Object this$fsalesAmountTerminal = this.getFsalesAmountTerminal();
                Object other$fsalesAmountTerminal = other.getFsalesAmountTerminal();
                if (this$fsalesAmountTerminal == null) {
                    if (other$fsalesAmountTerminal != null) {
                        return false;
                    }
                } else if (!this$fsalesAmountTerminal.equals(other$fsalesAmountTerminal)) {
                    return false;
                }

                label625:
                {
                    // scale is text, so equality is character by character.
                    Object this$scale = this.getScale();
                    Object other$scale = other.getScale();
                    if (this$scale == null) {
                        if (other$scale == null) {
                            break label625;
                        }
                    } else if (this$scale.equals(other$scale)) {
                        break label625;
                    }

                    return false;
                }

                label618:
                {
                    // matnr and maktx are compared as plain text after scale.
                    Object this$matnr = this.getMatnr();
                    Object other$matnr = other.getMatnr();
                    if (this$matnr == null) {
                        if (other$matnr == null) {
                            break label618;
                        }
                    } else if (this$matnr.equals(other$matnr)) {
                        break label618;
                    }

                    return false;
                }

                label611:
                {
                    Object this$maktx = this.getMaktx();
                    Object other$maktx = other.getMaktx();
                    if (this$maktx == null) {
                        if (other$maktx == null) {
                            break label611;
                        }
                    } else if (this$maktx.equals(other$maktx)) {
                        break label611;
                    }

                    return false;
                }

                label604:
                {
                    // price is the last BigDecimal in this run of checks; scale counts as before.
                    Object this$price = this.getPrice();
                    Object other$price = other.getPrice();
                    if (this$price == null) {
                        if (other$price == null) {
                            break label604;
                        }
                    } else if (this$price.equals(other$price)) {
                        break label604;
                    }

                    return false;
                }

                // unit, unitValue and miniPack follow as text comparisons.
                Object this$unit = this.getUnit();
                Object other$unit = other.getUnit();
                if (this$unit == null) {
                    if (other$unit != null) {
                        return false;
                    }
                } else if (!this$unit.equals(other$unit)) {
                    return false;
                }

                label590:
                {
                    Object this$unitValue = this.getUnitValue();
                    Object other$unitValue = other.getUnitValue();
                    if (this$unitValue == null) {
                        if (other$unitValue == null) {
                            break label590;
                        }
                    } else if (this$unitValue.equals(other$unitValue)) {
                        break label590;
                    }

                    return false;
                }

                label583:
                {
                    Object this$miniPack = this.getMiniPack();
                    Object other$miniPack = other.getMiniPack();
                    if (this$miniPack == null) {
                        if (other$miniPack == null) {
                            break label583;
                        }
                    } else if (this$miniPack.equals(other$miniPack)) {
                        break label583;
                    }

                    return false;
                }

                label576:
                {
                    // auditStatus takes part in equality, so the same record before and after a
                    // status change compares unequal.
                    Object this$auditStatus = this.getAuditStatus();
                    Object other$auditStatus = other.getAuditStatus();
                    if (this$auditStatus == null) {
                        if (other$auditStatus == null) {
                            break label576;
                        }
                    } else if (this$auditStatus.equals(other$auditStatus)) {
                        break label576;
                    }

                    return false;
                }

                // tempUuid also takes part, so two records agreeing on every other field but
                // carrying different tempUuid values are unequal.
                Object this$tempUuid = this.getTempUuid();
                Object other$tempUuid = other.getTempUuid();
                if (this$tempUuid == null) {
                    if (other$tempUuid != null) {
                        return false;
                    }
                } else if (!this$tempUuid.equals(other$tempUuid)) {
                    return false;
                }

                label562:
                {
                    // The twenty extChar slots are compared next, one check per slot in numeric
                    // order, alternating between labeled blocks and plain if/else with identical
                    // effect.
                    Object this$extChar1 = this.getExtChar1();
                    Object other$extChar1 = other.getExtChar1();
                    if (this$extChar1 == null) {
                        if (other$extChar1 == null) {
                            break label562;
                        }
                    } else if (this$extChar1.equals(other$extChar1)) {
                        break label562;
                    }

                    return false;
                }

                Object this$extChar2 = this.getExtChar2();
                Object other$extChar2 = other.getExtChar2();
                if (this$extChar2 == null) {
                    if (other$extChar2 != null) {
                        return false;
                    }
                } else if (!this$extChar2.equals(other$extChar2)) {
                    return false;
                }

                label548:
                {
                    Object this$extChar3 = this.getExtChar3();
                    Object other$extChar3 = other.getExtChar3();
                    if (this$extChar3 == null) {
                        if (other$extChar3 == null) {
                            break label548;
                        }
                    } else if (this$extChar3.equals(other$extChar3)) {
                        break label548;
                    }

                    return false;
                }

                Object this$extChar4 = this.getExtChar4();
                Object other$extChar4 = other.getExtChar4();
                if (this$extChar4 == null) {
                    if (other$extChar4 != null) {
                        return false;
                    }
                } else if (!this$extChar4.equals(other$extChar4)) {
                    return false;
                }

                label534:
                {
                    Object this$extChar5 = this.getExtChar5();
                    Object other$extChar5 = other.getExtChar5();
                    if (this$extChar5 == null) {
                        if (other$extChar5 == null) {
                            break label534;
                        }
                    } else if (this$extChar5.equals(other$extChar5)) {
                        break label534;
                    }

                    return false;
                }

                label527:
                {
                    Object this$extChar6 = this.getExtChar6();
                    Object other$extChar6 = other.getExtChar6();
                    if (this$extChar6 == null) {
                        if (other$extChar6 == null) {
                            break label527;
                        }
                    } else if (this$extChar6.equals(other$extChar6)) {
                        break label527;
                    }

                    return false;
                }

                Object this$extChar7 = this.getExtChar7();
                Object other$extChar7 = other.getExtChar7();
                if (this$extChar7 == null) {
                    if (other$extChar7 != null) {
                        return false;
                    }
                } else if (!this$extChar7.equals(other$extChar7)) {
                    return false;
                }

                label513:
                {
                    Object this$extChar8 = this.getExtChar8();
                    Object other$extChar8 = other.getExtChar8();
                    if (this$extChar8 == null) {
                        if (other$extChar8 == null) {
                            break label513;
                        }
                    } else if (this$extChar8.equals(other$extChar8)) {
                        break label513;
                    }

                    return false;
                }

                label506:
                {
                    Object this$extChar9 = this.getExtChar9();
                    Object other$extChar9 = other.getExtChar9();
                    if (this$extChar9 == null) {
                        if (other$extChar9 == null) {
                            break label506;
                        }
                    } else if (this$extChar9.equals(other$extChar9)) {
                        break label506;
                    }

                    return false;
                }

                // extChar10, halfway through the slots; a difference in any single slot is enough
                // to return false.
                Object this$extChar10 = this.getExtChar10();
                Object other$extChar10 = other.getExtChar10();
                if (this$extChar10 == null) {
                    if (other$extChar10 != null) {
                        return false;
                    }
                } else if (!this$extChar10.equals(other$extChar10)) {
                    return false;
                }

                label492:
                {
                    Object this$extChar11 = this.getExtChar11();
                    Object other$extChar11 = other.getExtChar11();
                    if (this$extChar11 == null) {
                        if (other$extChar11 == null) {
                            break label492;
                        }
                    } else if (this$extChar11.equals(other$extChar11)) {
                        break label492;
                    }

                    return false;
                }

                Object this$extChar12 = this.getExtChar12();
                Object other$extChar12 = other.getExtChar12();
                if (this$extChar12 == null) {
                    if (other$extChar12 != null) {
                        return false;
                    }
                } else if (!this$extChar12.equals(other$extChar12)) {
                    return false;
                }

                label478:
                {
                    Object this$extChar13 = this.getExtChar13();
                    Object other$extChar13 = other.getExtChar13();
                    if (this$extChar13 == null) {
                        if (other$extChar13 == null) {
                            break label478;
                        }
                    } else if (this$extChar13.equals(other$extChar13)) {
                        break label478;
                    }

                    return false;
                }

                Object this$extChar14 = this.getExtChar14();
                Object other$extChar14 = other.getExtChar14();
                if (this$extChar14 == null) {
                    if (other$extChar14 != null) {
                        return false;
                    }
                } else if (!this$extChar14.equals(other$extChar14)) {
                    return false;
                }

                label464:
                {
                    Object this$extChar15 = this.getExtChar15();
                    Object other$extChar15 = other.getExtChar15();
                    if (this$extChar15 == null) {
                        if (other$extChar15 == null) {
                            break label464;
                        }
                    } else if (this$extChar15.equals(other$extChar15)) {
                        break label464;
                    }

                    return false;
                }

                Object this$extChar16 = this.getExtChar16();
                Object other$extChar16 = other.getExtChar16();
                if (this$extChar16 == null) {
                    if (other$extChar16 != null) {
                        return false;
                    }
                } else if (!this$extChar16.equals(other$extChar16)) {
                    return false;
                }

                label450:
                {
                    Object this$extChar17 = this.getExtChar17();
                    Object other$extChar17 = other.getExtChar17();
                    if (this$extChar17 == null) {
                        if (other$extChar17 == null) {
                            break label450;
                        }
                    } else if (this$extChar17.equals(other$extChar17)) {
                        break label450;
                    }

                    return false;
                }

                Object this$extChar18 = this.getExtChar18();
                Object other$extChar18 = other.getExtChar18();
                if (this$extChar18 == null) {
                    if (other$extChar18 != null) {
                        return false;
                    }
                } else if (!this$extChar18.equals(other$extChar18)) {
                    return false;
                }

                label436:
                {
                    Object this$extChar19 = this.getExtChar19();
                    Object other$extChar19 = other.getExtChar19();
                    if (this$extChar19 == null) {
                        if (other$extChar19 == null) {
                            break label436;
                        }
                    } else if (this$extChar19.equals(other$extChar19)) {
                        break label436;
                    }

                    return false;
                }

                // extChar20 closes the run of slots.
                Object this$extChar20 = this.getExtChar20();
                Object other$extChar20 = other.getExtChar20();
                if (this$extChar20 == null) {
                    if (other$extChar20 != null) {
                        return false;
                    }
                } else if (!this$extChar20.equals(other$extChar20)) {
                    return false;
                }

                label422:
                {
                    // companyCode is compared after the slots, following declaration order.
                    Object this$companyCode = this.getCompanyCode();
                    Object other$companyCode = other.getCompanyCode();
                    if (this$companyCode == null) {
                        if (other$companyCode == null) {
                            break label422;
                        }
                    } else if (this$companyCode.equals(other$companyCode)) {
                        break label422;
                    }

                    return false;
                }

                // priceType and priceGroup are plain text checks.
                Object this$priceType = this.getPriceType();
                Object other$priceType = other.getPriceType();
                if (this$priceType == null) {
                    if (other$priceType != null) {
                        return false;
                    }
                } else if (!this$priceType.equals(other$priceType)) {
                    return false;
                }

                label408:
                {
                    Object this$priceGroup = this.getPriceGroup();
                    Object other$priceGroup = other.getPriceGroup();
                    if (this$priceGroup == null) {
                        if (other$priceGroup == null) {
                            break label408;
                        }
                    } else if (this$priceGroup.equals(other$priceGroup)) {
                        break label408;
                    }

                    return false;
                }

                label401:
                {
                    // remarks is free text yet still decides equality; one extra character makes
                    // records unequal.
                    Object this$remarks = this.getRemarks();
                    Object other$remarks = other.getRemarks();
                    if (this$remarks == null) {
                        if (other$remarks == null) {
                            break label401;
                        }
                    } else if (this$remarks.equals(other$remarks)) {
                        break label401;
                    }

                    return false;
                }

                // needShare and needStatus are flags held as text, compared by exact spelling.
                Object this$needShare = this.getNeedShare();
                Object other$needShare = other.getNeedShare();
                if (this$needShare == null) {
                    if (other$needShare != null) {
                        return false;
                    }
                } else if (!this$needShare.equals(other$needShare)) {
                    return false;
                }

                label387:
                {
                    Object this$needStatus = this.getNeedStatus();
                    Object other$needStatus = other.getNeedStatus();
                    if (this$needStatus == null) {
                        if (other$needStatus == null) {
                            break label387;
                        }
                    } else if (this$needStatus.equals(other$needStatus)) {
                        break label387;
                    }

                    return false;
                }

                // auditAmount is BigDecimal and scale-sensitive, like amount.
                Object this$auditAmount = this.getAuditAmount();
                Object other$auditAmount = other.getAuditAmount();
                if (this$auditAmount == null) {
                    if (other$auditAmount != null) {
                        return false;
                    }
                } else if (!this$auditAmount.equals(other$auditAmount)) {
                    return false;
                }

                label373:
                {
                    // budgetCode is checked separately from budgetSubjectsCode further down.
                    Object this$budgetCode = this.getBudgetCode();
                    Object other$budgetCode = other.getBudgetCode();
                    if (this$budgetCode == null) {
                        if (other$budgetCode == null) {
                            break label373;
                        }
                    } else if (this$budgetCode.equals(other$budgetCode)) {
                        break label373;
                    }

                    return false;
                }

                Object this$discernModel = this.getDiscernModel();
                Object other$discernModel = other.getDiscernModel();
                if (this$discernModel == null) {
                    if (other$discernModel != null) {
                        return false;
                    }
                } else if (!this$discernModel.equals(other$discernModel)) {
                    return false;
                }

                label359:
                {
                    // modelProjectName and receiptor are text checks.
                    Object this$modelProjectName = this.getModelProjectName();
                    Object other$modelProjectName = other.getModelProjectName();
                    if (this$modelProjectName == null) {
                        if (other$modelProjectName == null) {
                            break label359;
                        }
                    } else if (this$modelProjectName.equals(other$modelProjectName)) {
                        break label359;
                    }

                    return false;
                }

                Object this$receiptor = this.getReceiptor();
                Object other$receiptor = other.getReceiptor();
                if (this$receiptor == null) {
                    if (other$receiptor != null) {
                        return false;
                    }
                } else if (!this$receiptor.equals(other$receiptor)) {
                    return false;
                }

                label345:
                {
                    // categoriesCode and categoriesName are checked in two separate blocks.
                    Object this$categoriesCode = this.getCategoriesCode();
                    Object other$categoriesCode = other.getCategoriesCode();
                    if (this$categoriesCode == null) {
                        if (other$categoriesCode == null) {
                            break label345;
                        }
                    } else if (this$categoriesCode.equals(other$categoriesCode)) {
                        break label345;
                    }

                    return false;
                }

                label338:
                {
                    Object this$categoriesName = this.getCategoriesName();
                    Object other$categoriesName = other.getCategoriesName();
                    if (this$categoriesName == null) {
                        if (other$categoriesName == null) {
                            break label338;
                        }
                    } else if (this$categoriesName.equals(other$categoriesName)) {
                        break label338;
                    }

                    return false;
                }

                // giftCostPrice is text here, unlike giftStandPrice, so "3" and "3.0" differ.
                Object this$giftCostPrice = this.getGiftCostPrice();
                Object other$giftCostPrice = other.getGiftCostPrice();
                if (this$giftCostPrice == null) {
                    if (other$giftCostPrice != null) {
                        return false;
                    }
                } else if (!this$giftCostPrice.equals(other$giftCostPrice)) {
                    return false;
                }

                label324:
                {
                    // beginTime and endTime are text, so the same moment written in two formats
                    // counts as different.
                    Object this$beginTime = this.getBeginTime();
                    Object other$beginTime = other.getBeginTime();
                    if (this$beginTime == null) {
                        if (other$beginTime == null) {
                            break label324;
                        }
                    } else if (this$beginTime.equals(other$beginTime)) {
                        break label324;
                    }

                    return false;
                }

                Object this$endTime = this.getEndTime();
                Object other$endTime = other.getEndTime();
                if (this$endTime == null) {
                    if (other$endTime != null) {
                        return false;
                    }
                } else if (!this$endTime.equals(other$endTime)) {
                    return false;
                }

                label310:
                {
                    // budgetSubjectsCode and budgetSubjectsName follow the same code-then-name
                    // order as the other pairs.
                    Object this$budgetSubjectsCode = this.getBudgetSubjectsCode();
                    Object other$budgetSubjectsCode = other.getBudgetSubjectsCode();
                    if (this$budgetSubjectsCode == null) {
                        if (other$budgetSubjectsCode == null) {
                            break label310;
                        }
                    } else if (this$budgetSubjectsCode.equals(other$budgetSubjectsCode)) {
                        break label310;
                    }

                    return false;
                }

                Object this$budgetSubjectsName = this.getBudgetSubjectsName();
                Object other$budgetSubjectsName = other.getBudgetSubjectsName();
                if (this$budgetSubjectsName == null) {
                    if (other$budgetSubjectsName != null) {
                        return false;
                    }
                } else if (!this$budgetSubjectsName.equals(other$budgetSubjectsName)) {
                    return false;
                }

                label296:
                {
                    // tempProductNum and tempGiftNum are BigDecimal checks, scale included.
                    Object this$tempProductNum = this.getTempProductNum();
                    Object other$tempProductNum = other.getTempProductNum();
                    if (this$tempProductNum == null) {
                        if (other$tempProductNum == null) {
                            break label296;
                        }
                    } else if (this$tempProductNum.equals(other$tempProductNum)) {
                        break label296;
                    }

                    return false;
                }

                Object this$tempGiftNum = this.getTempGiftNum();
                Object other$tempGiftNum = other.getTempGiftNum();
                if (this$tempGiftNum == null) {
                    if (other$tempGiftNum != null) {
                        return false;
                    }
                } else if (!this$tempGiftNum.equals(other$tempGiftNum)) {
                    return false;
                }

                label282:
                {
                    // isStack is a text flag compared by exact spelling.
                    Object this$isStack = this.getIsStack();
                    Object other$isStack = other.getIsStack();
                    if (this$isStack == null) {
                        if (other$isStack == null) {
                            break label282;
                        }
                    } else if (this$isStack.equals(other$isStack)) {
                        break label282;
                    }

                    return false;
                }

                // actYearMonth is text; no date parsing is done.
                Object this$actYearMonth = this.getActYearMonth();
                Object other$actYearMonth = other.getActYearMonth();
                if (this$actYearMonth == null) {
                    if (other$actYearMonth != null) {
                        return false;
                    }
                } else if (!this$actYearMonth.equals(other$actYearMonth)) {
                    return false;
                }

                label268:
                {
                    // groupCode must match exactly.
                    Object this$groupCode = this.getGroupCode();
                    Object other$groupCode = other.getGroupCode();
                    if (this$groupCode == null) {
                        if (other$groupCode == null) {
                            break label268;
                        }
                    } else if (this$groupCode.equals(other$groupCode)) {
                        break label268;
                    }

                    return false;
                }

                // productAmount, giftAmount and giftScale are text, so numeric equality does not
                // apply: "1" and "1.00" differ.
                Object this$productAmount = this.getProductAmount();
                Object other$productAmount = other.getProductAmount();
                if (this$productAmount == null) {
                    if (other$productAmount != null) {
                        return false;
                    }
                } else if (!this$productAmount.equals(other$productAmount)) {
                    return false;
                }

                label254:
                {
                    Object this$giftAmount = this.getGiftAmount();
                    Object other$giftAmount = other.getGiftAmount();
                    if (this$giftAmount == null) {
                        if (other$giftAmount == null) {
                            break label254;
                        }
                    } else if (this$giftAmount.equals(other$giftAmount)) {
                        break label254;
                    }

                    return false;
                }

                Object this$giftScale = this.getGiftScale();
                Object other$giftScale = other.getGiftScale();
                if (this$giftScale == null) {
                    if (other$giftScale != null) {
                        return false;
                    }
                } else if (!this$giftScale.equals(other$giftScale)) {
                    return false;
                }

                label240:
                {
                    // actPriceBuyType and actPriceGiftType are compared one after the other.
                    Object this$actPriceBuyType = this.getActPriceBuyType();
                    Object other$actPriceBuyType = other.getActPriceBuyType();
                    if (this$actPriceBuyType == null) {
                        if (other$actPriceBuyType == null) {
                            break label240;
                        }
                    } else if (this$actPriceBuyType.equals(other$actPriceBuyType)) {
                        break label240;
                    }

                    return false;
                }

                Object this$actPriceGiftType = this.getActPriceGiftType();
                Object other$actPriceGiftType = other.getActPriceGiftType();
                if (this$actPriceGiftType == null) {
                    if (other$actPriceGiftType != null) {
                        return false;
                    }
                } else if (!this$actPriceGiftType.equals(other$actPriceGiftType)) {
                    return false;
                }

                label226:
                {
                    // feeRate is BigDecimal and scale-sensitive, unlike the text amount fields
                    // next to it.
                    Object this$feeRate = this.getFeeRate();
                    Object other$feeRate = other.getFeeRate();
                    if (this$feeRate == null) {
                        if (other$feeRate == null) {
                            break label226;
                        }
                    } else if (this$feeRate.equals(other$feeRate)) {
                        break label226;
                    }

                    return false;
                }

                label219:
                {
                    // tempProductAmount and tempGiftAmount are the text counterparts of the temp
                    // number fields above.
                    Object this$tempProductAmount = this.getTempProductAmount();
                    Object other$tempProductAmount = other.getTempProductAmount();
                    if (this$tempProductAmount == null) {
                        if (other$tempProductAmount == null) {
                            break label219;
                        }
                    } else if (this$tempProductAmount.equals(other$tempProductAmount)) {
                        break label219;
                    }

                    return false;
                }

                Object this$tempGiftAmount = this.getTempGiftAmount();
                Object other$tempGiftAmount = other.getTempGiftAmount();
                if (this$tempGiftAmount == null) {
                    if (other$tempGiftAmount != null) {
                        return false;
                    }
                } else if (!this$tempGiftAmount.equals(other$tempGiftAmount)) {
                    return false;
                }

                // policyCode, policyName and policyActDetailType are compared in that order.
                Object this$policyCode = this.getPolicyCode();
                Object other$policyCode = other.getPolicyCode();
                if (this$policyCode == null) {
                    if (other$policyCode != null) {
                        return false;
                    }
                } else if (!this$policyCode.equals(other$policyCode)) {
                    return false;
                }

                label198:
                {
                    Object this$policyName = this.getPolicyName();
                    Object other$policyName = other.getPolicyName();
                    if (this$policyName == null) {
                        if (other$policyName == null) {
                            break label198;
                        }
                    } else if (this$policyName.equals(other$policyName)) {
                        break label198;
                    }

                    return false;
                }

                label191:
                {
                    Object this$policyActDetailType = this.getPolicyActDetailType();
                    Object other$policyActDetailType = other.getPolicyActDetailType();
                    if (this$policyActDetailType == null) {
                        if (other$policyActDetailType == null) {
                            break label191;
                        }
                    } else if (this$policyActDetailType.equals(other$policyActDetailType)) {
                        break label191;
                    }

                    return false;
                }

                // List.equals here calls equals on each FormTags element pair in order, so what
                // counts as a matching tag is decided by that class.
                Object this$custFormTags = this.getCustFormTags();
                Object other$custFormTags = other.getCustFormTags();
                if (this$custFormTags == null) {
                    if (other$custFormTags != null) {
                        return false;
                    }
                } else if (!this$custFormTags.equals(other$custFormTags)) {
                    return false;
                }

                label177:
                {
                    // custJson is compared as a raw string: the same data with different key order
                    // or spacing makes the records unequal.
                    Object this$custJson = this.getCustJson();
                    Object other$custJson = other.getCustJson();
                    if (this$custJson == null) {
                        if (other$custJson == null) {
                            break label177;
                        }
                    } else if (this$custJson.equals(other$custJson)) {
                        break label177;
                    }

                    return false;
                }

                // orgFormTags uses the same order-sensitive list comparison as custFormTags.
                Object this$orgFormTags = this.getOrgFormTags();
                Object other$orgFormTags = other.getOrgFormTags();
                if (this$orgFormTags == null) {
                    if (other$orgFormTags != null) {
                        return false;
                    }
                } else if (!this$orgFormTags.equals(other$orgFormTags)) {
                    return false;
                }

                label163:
                {
                    // orgJson is a raw string comparison, independent of orgFormTags.
                    Object this$orgJson = this.getOrgJson();
                    Object other$orgJson = other.getOrgJson();
                    if (this$orgJson == null) {
                        if (other$orgJson == null) {
                            break label163;
                        }
                    } else if (this$orgJson.equals(other$orgJson)) {
                        break label163;
                    }

                    return false;
                }

                // actPriceDetailDimension is a text check.
                Object this$actPriceDetailDimension = this.getActPriceDetailDimension();
                Object other$actPriceDetailDimension = other.getActPriceDetailDimension();
                if (this$actPriceDetailDimension == null) {
                    if (other$actPriceDetailDimension != null) {
                        return false;
                    }
                } else if (!this$actPriceDetailDimension.equals(other$actPriceDetailDimension)) {
                    return false;
                }

                label149:
                {
                    // orderAmount is text, compared character by character.
                    Object this$orderAmount = this.getOrderAmount();
                    Object other$orderAmount = other.getOrderAmount();
                    if (this$orderAmount == null) {
                        if (other$orderAmount == null) {
                            break label149;
                        }
                    } else if (this$orderAmount.equals(other$orderAmount)) {
                        break label149;
                    }

                    return false;
                }

                // fullreduceType and isAdd are text checks done back to back.
                Object this$fullreduceType = this.getFullreduceType();
                Object other$fullreduceType = other.getFullreduceType();
                if (this$fullreduceType == null) {
                    if (other$fullreduceType != null) {
                        return false;
                    }
                } else if (!this$fullreduceType.equals(other$fullreduceType)) {
                    return false;
                }

                Object this$isAdd = this.getIsAdd();
                Object other$isAdd = other.getIsAdd();
                if (this$isAdd == null) {
                    if (other$isAdd != null) {
                        return false;
                    }
                } else if (!this$isAdd.equals(other$isAdd)) {
                    return false;
                }

                label135:
                {
                    // priceAttribute and discountScale are text; discountScale "0.9" and "0.90"
                    // differ.
                    Object this$priceAttribute = this.getPriceAttribute();
                    Object other$priceAttribute = other.getPriceAttribute();
                    if (this$priceAttribute == null) {
                        if (other$priceAttribute == null) {
                            break label135;
                        }
                    } else if (this$priceAttribute.equals(other$priceAttribute)) {
                        break label135;
                    }

                    return false;
                }

                label128:
                {
                    Object this$discountScale = this.getDiscountScale();
                    Object other$discountScale = other.getDiscountScale();
                    if (this$discountScale == null) {
                        if (other$discountScale == null) {
                            break label128;
                        }
                    } else if (this$discountScale.equals(other$discountScale)) {
                        break label128;
                    }

                    return false;
                }

                // isMultipleAudit and isLimit are text flags compared by exact spelling.
                Object this$isMultipleAudit = this.getIsMultipleAudit();
                Object other$isMultipleAudit = other.getIsMultipleAudit();
                if (this$isMultipleAudit == null) {
                    if (other$isMultipleAudit != null) {
                        return false;
                    }
                } else if (!this$isMultipleAudit.equals(other$isMultipleAudit)) {
                    return false;
                }

                label114:
                {
                    Object this$isLimit = this.getIsLimit();
                    Object other$isLimit = other.getIsLimit();
                    if (this$isLimit == null) {
                        if (other$isLimit == null) {
                            break label114;
                        }
                    } else if (this$isLimit.equals(other$isLimit)) {
                        break label114;
                    }

                    return false;
                }

                // fineStr, fineName, fineUpdateDate and fineUpdateBy are compared in declaration
                // order.
                Object this$fineStr = this.getFineStr();
                Object other$fineStr = other.getFineStr();
                if (this$fineStr == null) {
                    if (other$fineStr != null) {
                        return false;
                    }
                } else if (!this$fineStr.equals(other$fineStr)) {
                    return false;
                }

                label100:
                {
                    Object this$fineName = this.getFineName();
                    Object other$fineName = other.getFineName();
                    if (this$fineName == null) {
                        if (other$fineName == null) {
                            break label100;
                        }
                    } else if (this$fineName.equals(other$fineName)) {
                        break label100;
                    }

                    return false;
                }

                // fineUpdateDate is text, so two spellings of one date differ.
                Object this$fineUpdateDate = this.getFineUpdateDate();
                Object other$fineUpdateDate = other.getFineUpdateDate();
                if (this$fineUpdateDate == null) {
                    if (other$fineUpdateDate != null) {
                        return false;
                    }
                } else if (!this$fineUpdateDate.equals(other$fineUpdateDate)) {
                    return false;
                }

                label86:
                {
                    Object this$fineUpdateBy = this.getFineUpdateBy();
                    Object other$fineUpdateBy = other.getFineUpdateBy();
                    if (this$fineUpdateBy == null) {
                        if (other$fineUpdateBy == null) {
                            break label86;
                        }
                    } else if (this$fineUpdateBy.equals(other$fineUpdateBy)) {
                        break label86;
                    }

                    return false;
                }

                // beginDate and endDate are separate from beginTime and endTime and are compared
                // on their own.
                Object this$beginDate = this.getBeginDate();
                Object other$beginDate = other.getBeginDate();
                if (this$beginDate == null) {
                    if (other$beginDate != null) {
                        return false;
                    }
                } else if (!this$beginDate.equals(other$beginDate)) {
                    return false;
                }

                label72:
                {
                    Object this$endDate = this.getEndDate();
                    Object other$endDate = other.getEndDate();
                    if (this$endDate == null) {
                        if (other$endDate == null) {
                            break label72;
                        }
                    } else if (this$endDate.equals(other$endDate)) {
                        break label72;
                    }

                    return false;
                }

                // applyUserName is a text check.
                Object this$applyUserName = this.getApplyUserName();
                Object other$applyUserName = other.getApplyUserName();
                if (this$applyUserName == null) {
                    if (other$applyUserName != null) {
                        return false;
                    }
                } else if (!this$applyUserName.equals(other$applyUserName)) {
                    return false;
                }

                // processKey is a text check.
                Object this$processKey = this.getProcessKey();
                Object other$processKey = other.getProcessKey();
                if (this$processKey == null) {
                    if (other$processKey != null) {
                        return false;
                    }
                } else if (!this$processKey.equals(other$processKey)) {
                    return false;
                }

                // ninTaxPrice is BigDecimal and scale-sensitive.
                Object this$ninTaxPrice = this.getNinTaxPrice();
                Object other$ninTaxPrice = other.getNinTaxPrice();
                if (this$ninTaxPrice == null) {
                    if (other$ninTaxPrice != null) {
                        return false;
                    }
                } else if (!this$ninTaxPrice.equals(other$ninTaxPrice)) {
                    return false;
                }

                label51:
                {
                    // groupAmount is BigDecimal; it is not compared against any sum of the other
                    // amounts.
                    Object this$groupAmount = this.getGroupAmount();
                    Object other$groupAmount = other.getGroupAmount();
                    if (this$groupAmount == null) {
                        if (other$groupAmount == null) {
                            break label51;
                        }
                    } else if (this$groupAmount.equals(other$groupAmount)) {
                        break label51;
                    }

                    return false;
                }

                // clickFunctionId is the last field declared and the last one compared; a field
                // added after it needs its own check before the final return.
                Object this$clickFunctionId = this.getClickFunctionId();
                Object other$clickFunctionId = other.getClickFunctionId();
                if (this$clickFunctionId == null) {
                    if (other$clickFunctionId != null) {
                        return false;
                    }
                } else if (!this$clickFunctionId.equals(other$clickFunctionId)) {
                    return false;
                }

                // Reached only after BaseVo and every field check have passed.
                return true;
            }
        }
    }

    /**
     * Returns true for any TtActDetailVo, including subclass instances, and false for null or any
     * other type. equals calls it on the other object, so a subclass that overrides it to test its
     * own type makes comparisons with plain instances fail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TtActDetailVo;
    }

    /**
     * Folds BaseVo's hash and then every field's hash into one int, in the same order equals
     * visits them, so records that equals treats as equal field by field get identical field
     * terms. Each step multiplies the running total by 59 and adds the field's hash, or 43 for
     * null.
     */
    @Override
    public int hashCode() {
        // With a starting total of 1, enableStatus "A" and orgCode null give (1*59+65)*59+43 =
        // 7359, while the swapped values give (1*59+43)*59+65 = 6083, so moving a value between
        // fields usually changes the hash.
        int PRIME = 59;
        // Seeds the result with BaseVo's hash, mirroring the super.equals check in equals.
        int result = super.hashCode();
        Object $enableStatus = this.getEnableStatus();
        // A null adds 43 rather than 0: from a total of 1, a null enableStatus gives 1*59+43 =
        // 102, while "A" gives 1*59+65 = 124, since a one-character String hashes to its char
        // code.
        result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
        Object $orgCode = this.getOrgCode();
        // int arithmetic wraps without error: 59 to the sixth power already exceeds 2147483647, so
        // after a few fields the total overflows and continues from the wrapped value.
        result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
        Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        Object $actCode = this.getActCode();
        // Each String term is String.hashCode, which depends on every character, so a case change
        // in actCode alters the hash.
        result = result * PRIME + ($actCode == null ? 43 : $actCode.hashCode());
        Object $actName = this.getActName();
        result = result * PRIME + ($actName == null ? 43 : $actName.hashCode());
        Object $actType = this.getActType();
        result = result * PRIME + ($actType == null ? 43 : $actType.hashCode());
        Object $actDetailType = this.getActDetailType();
        // actDetailType's term is added after actType's, in the same position its check holds in
        // equals.
        result = result * PRIME + ($actDetailType == null ? 43 : $actDetailType.hashCode());
        Object $actDetailCode = this.getActDetailCode();
        result = result * PRIME + ($actDetailCode == null ? 43 : $actDetailCode.hashCode());
        Object $actSubclassCode = this.getActSubclassCode();
        result = result * PRIME + ($actSubclassCode == null ? 43 : $actSubclassCode.hashCode());
        Object $actSubclassCodes = this.getActSubclassCodes();
        // List.hashCode depends on element order, matching the order-sensitive List.equals; an
        // empty list contributes 1 while a null list contributes 43.
        result = result * PRIME + ($actSubclassCodes == null ? 43 : $actSubclassCodes.hashCode());
        Object $actSubclassName = this.getActSubclassName();
        result = result * PRIME + ($actSubclassName == null ? 43 : $actSubclassName.hashCode());
        Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        Object $customerName = this.getCustomerName();
        // customerName adds its own term even when customerCode is the same, matching the separate
        // checks in equals.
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
        // BigDecimal.hashCode takes scale into account, consistent with its equals, so 10.0 and
        // 10.00 give different terms here.
        result = result * PRIME + ($standPrice == null ? 43 : $standPrice.hashCode());
        Object $applyPrice = this.getApplyPrice();
        result = result * PRIME + ($applyPrice == null ? 43 : $applyPrice.hashCode());
        Object $diffPrice = this.getDiffPrice();
        // diffPrice is hashed as stored, not recomputed from the two prices.
        result = result * PRIME + ($diffPrice == null ? 43 : $diffPrice.hashCode());
        Object $productNum = this.getProductNum();
        result = result * PRIME + ($productNum == null ? 43 : $productNum.hashCode());
        Object $giftCode = this.getGiftCode();
        result = result * PRIME + ($giftCode == null ? 43 : $giftCode.hashCode());
        Object $giftName = this.getGiftName();
        result = result * PRIME + ($giftName == null ? 43 : $giftName.hashCode());
        Object $giftStandPrice = this.getGiftStandPrice();
        result = result * PRIME + ($giftStandPrice == null ? 43 : $giftStandPrice.hashCode());
        Object $giftNum = this.getGiftNum();
        // giftNum's term is scale-sensitive like every BigDecimal term.
        result = result * PRIME + ($giftNum == null ? 43 : $giftNum.hashCode());
        Object $forecastSalesNum = this.getForecastSalesNum();
        result = result * PRIME + ($forecastSalesNum == null ? 43 : $forecastSalesNum.hashCode());
        Object $forecastSalesAmount = this.getForecastSalesAmount();
        result = result * PRIME + ($forecastSalesAmount == null ? 43 : $forecastSalesAmount.hashCode());
        Object $num = this.getNum();
        // num contributes the hash of its text, so "5" and "5.0" give different terms.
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
        // scale is hashed as text, not as a number.
        result = result * PRIME + ($scale == null ? 43 : $scale.hashCode());
        Object $matnr = this.getMatnr();
        result = result * PRIME + ($matnr == null ? 43 : $matnr.hashCode());
        Object $maktx = this.getMaktx();
        result = result * PRIME + ($maktx == null ? 43 : $maktx.hashCode());
        Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        Object $unitValue = this.getUnitValue();
        result = result * PRIME + ($unitValue == null ? 43 : $unitValue.hashCode());
        Object $miniPack = this.getMiniPack();
        result = result * PRIME + ($miniPack == null ? 43 : $miniPack.hashCode());
        Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        Object $tempUuid = this.getTempUuid();
        // tempUuid changes the hash too, in line with its part in equals.
        result = result * PRIME + ($tempUuid == null ? 43 : $tempUuid.hashCode());
        Object $extChar1 = this.getExtChar1();
        // The twenty extChar slots each add one step, in numeric order.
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
        Object $extChar11 = this.getExtChar11();
        result = result * PRIME + ($extChar11 == null ? 43 : $extChar11.hashCode());
        Object $extChar12 = this.getExtChar12();
        result = result * PRIME + ($extChar12 == null ? 43 : $extChar12.hashCode());
        Object $extChar13 = this.getExtChar13();
        result = result * PRIME + ($extChar13 == null ? 43 : $extChar13.hashCode());
        Object $extChar14 = this.getExtChar14();
        result = result * PRIME + ($extChar14 == null ? 43 : $extChar14.hashCode());
        Object $extChar15 = this.getExtChar15();
        result = result * PRIME + ($extChar15 == null ? 43 : $extChar15.hashCode());
        Object $extChar16 = this.getExtChar16();
        result = result * PRIME + ($extChar16 == null ? 43 : $extChar16.hashCode());
        Object $extChar17 = this.getExtChar17();
        result = result * PRIME + ($extChar17 == null ? 43 : $extChar17.hashCode());
        Object $extChar18 = this.getExtChar18();
        result = result * PRIME + ($extChar18 == null ? 43 : $extChar18.hashCode());
        Object $extChar19 = this.getExtChar19();
        result = result * PRIME + ($extChar19 == null ? 43 : $extChar19.hashCode());
        Object $extChar20 = this.getExtChar20();
        // Last slot term; a further slot would need one more step here, in the same relative
        // position as its check in equals.
        result = result * PRIME + ($extChar20 == null ? 43 : $extChar20.hashCode());
        Object $companyCode = this.getCompanyCode();
        result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
        Object $priceType = this.getPriceType();
        result = result * PRIME + ($priceType == null ? 43 : $priceType.hashCode());
        Object $priceGroup = this.getPriceGroup();
        // priceGroup follows priceType, matching declaration order.
        result = result * PRIME + ($priceGroup == null ? 43 : $priceGroup.hashCode());
        Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        Object $needShare = this.getNeedShare();
        result = result * PRIME + ($needShare == null ? 43 : $needShare.hashCode());
        Object $needStatus = this.getNeedStatus();
        result = result * PRIME + ($needStatus == null ? 43 : $needStatus.hashCode());
        Object $auditAmount = this.getAuditAmount();
        // auditAmount's term depends on its scale as well as its value.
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
        Object $beginTime = this.getBeginTime();
        // beginTime hashes its text; no parsing happens.
        result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
        Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        Object $budgetSubjectsCode = this.getBudgetSubjectsCode();
        result = result * PRIME + ($budgetSubjectsCode == null ? 43 : $budgetSubjectsCode.hashCode());
        Object $budgetSubjectsName = this.getBudgetSubjectsName();
        result = result * PRIME + ($budgetSubjectsName == null ? 43 : $budgetSubjectsName.hashCode());
        Object $tempProductNum = this.getTempProductNum();
        result = result * PRIME + ($tempProductNum == null ? 43 : $tempProductNum.hashCode());
        Object $tempGiftNum = this.getTempGiftNum();
        // tempGiftNum contributes a BigDecimal term, while tempGiftAmount later contributes a
        // String term.
        result = result * PRIME + ($tempGiftNum == null ? 43 : $tempGiftNum.hashCode());
        Object $isStack = this.getIsStack();
        result = result * PRIME + ($isStack == null ? 43 : $isStack.hashCode());
        Object $actYearMonth = this.getActYearMonth();
        result = result * PRIME + ($actYearMonth == null ? 43 : $actYearMonth.hashCode());
        Object $groupCode = this.getGroupCode();
        result = result * PRIME + ($groupCode == null ? 43 : $groupCode.hashCode());
        Object $productAmount = this.getProductAmount();
        // productAmount's term is the hash of its text, so "1" and "1.00" differ here as in
        // equals.
        result = result * PRIME + ($productAmount == null ? 43 : $productAmount.hashCode());
        Object $giftAmount = this.getGiftAmount();
        result = result * PRIME + ($giftAmount == null ? 43 : $giftAmount.hashCode());
        Object $giftScale = this.getGiftScale();
        result = result * PRIME + ($giftScale == null ? 43 : $giftScale.hashCode());
        Object $actPriceBuyType = this.getActPriceBuyType();
        result = result * PRIME + ($actPriceBuyType == null ? 43 : $actPriceBuyType.hashCode());
        Object $actPriceGiftType = this.getActPriceGiftType();
        result = result * PRIME + ($actPriceGiftType == null ? 43 : $actPriceGiftType.hashCode());
        Object $feeRate = this.getFeeRate();
        // feeRate is the BigDecimal among the rate and scale fields, so its term depends on scale.
        result = result * PRIME + ($feeRate == null ? 43 : $feeRate.hashCode());
        Object $tempProductAmount = this.getTempProductAmount();
        result = result * PRIME + ($tempProductAmount == null ? 43 : $tempProductAmount.hashCode());
        Object $tempGiftAmount = this.getTempGiftAmount();
        result = result * PRIME + ($tempGiftAmount == null ? 43 : $tempGiftAmount.hashCode());
        Object $policyCode = this.getPolicyCode();
        result = result * PRIME + ($policyCode == null ? 43 : $policyCode.hashCode());
        Object $policyName = this.getPolicyName();
        result = result * PRIME + ($policyName == null ? 43 : $policyName.hashCode());
        Object $policyActDetailType = this.getPolicyActDetailType();
        result = result * PRIME + ($policyActDetailType == null ? 43 : $policyActDetailType.hashCode());
        Object $custFormTags = this.getCustFormTags();
        // The list term combines each FormTags element's hashCode in order, so tag order affects
        // the result.
        result = result * PRIME + ($custFormTags == null ? 43 : $custFormTags.hashCode());
        Object $custJson = this.getCustJson();
        // String caches its hash after the first call, so a long custJson costs a full pass over
        // its characters only once per String instance.
        result = result * PRIME + ($custJson == null ? 43 : $custJson.hashCode());
        Object $orgFormTags = this.getOrgFormTags();
        // orgFormTags is hashed by the same order-dependent list rule.
        result = result * PRIME + ($orgFormTags == null ? 43 : $orgFormTags.hashCode());
        Object $orgJson = this.getOrgJson();
        result = result * PRIME + ($orgJson == null ? 43 : $orgJson.hashCode());
        Object $actPriceDetailDimension = this.getActPriceDetailDimension();
        result = result * PRIME + ($actPriceDetailDimension == null ? 43 : $actPriceDetailDimension.hashCode());
        Object $orderAmount = this.getOrderAmount();
        result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
        Object $fullreduceType = this.getFullreduceType();
        result = result * PRIME + ($fullreduceType == null ? 43 : $fullreduceType.hashCode());
        Object $isAdd = this.getIsAdd();
        result = result * PRIME + ($isAdd == null ? 43 : $isAdd.hashCode());
        Object $priceAttribute = this.getPriceAttribute();
        result = result * PRIME + ($priceAttribute == null ? 43 : $priceAttribute.hashCode());
        Object $discountScale = this.getDiscountScale();
        result = result * PRIME + ($discountScale == null ? 43 : $discountScale.hashCode());
        Object $isMultipleAudit = this.getIsMultipleAudit();
        result = result * PRIME + ($isMultipleAudit == null ? 43 : $isMultipleAudit.hashCode());
        Object $isLimit = this.getIsLimit();
        result = result * PRIME + ($isLimit == null ? 43 : $isLimit.hashCode());
        Object $fineStr = this.getFineStr();
        // fineStr and the following fine fields each add a text term.
        result = result * PRIME + ($fineStr == null ? 43 : $fineStr.hashCode());
        Object $fineName = this.getFineName();
        result = result * PRIME + ($fineName == null ? 43 : $fineName.hashCode());
        Object $fineUpdateDate = this.getFineUpdateDate();
        result = result * PRIME + ($fineUpdateDate == null ? 43 : $fineUpdateDate.hashCode());
        Object $fineUpdateBy = this.getFineUpdateBy();
        result = result * PRIME + ($fineUpdateBy == null ? 43 : $fineUpdateBy.hashCode());
        Object $beginDate = this.getBeginDate();
        // beginDate and endDate add terms separate from beginTime and endTime.
        result = result * PRIME + ($beginDate == null ? 43 : $beginDate.hashCode());
        Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        Object $applyUserName = this.getApplyUserName();
        result = result * PRIME + ($applyUserName == null ? 43 : $applyUserName.hashCode());
        Object $processKey = this.getProcessKey();
        result = result * PRIME + ($processKey == null ? 43 : $processKey.hashCode());
        Object $ninTaxPrice = this.getNinTaxPrice();
        // ninTaxPrice's term is scale-sensitive like the other BigDecimal fields.
        result = result * PRIME + ($ninTaxPrice == null ? 43 : $ninTaxPrice.hashCode());
        Object $groupAmount = this.getGroupAmount();
        result = result * PRIME + ($groupAmount == null ? 43 : $groupAmount.hashCode());
        Object $clickFunctionId = this.getClickFunctionId();
        // Last field term, matching the last check in equals.
        result = result * PRIME + ($clickFunctionId == null ? 43 : $clickFunctionId.hashCode());
        // The result changes whenever a setter changes any field, so an instance must not be
        // modified while it is a HashMap key or HashSet member, or lookups for it will fail.
        return result;
    }
}
