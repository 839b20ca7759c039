/*
 * Carries one detail line of an activity application, mapped by its @Table annotation to
 * tt_act_detail: the customer, terminal and product it targets, prices and quantities, gift and
 * policy data, audit figures and many extension columns. Values enter and leave only through plain
 * getters and setters that store exactly what they receive, so every format, range and cross-field
 * rule lives with the callers. The nested AUDITSTATUS enum pairs status codes with labels. equals
 * and hashCode defer first to BaseEntity, then, with toString, read each field through its getter;
 * because getActAttachments fills in an empty list, any of the three can change that field.
 */
package com.biz.eisp.act.entity;

import com.biz.eisp.attachment.entity.TtActAttachmentEntity;
import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * @Title: Entity
 * @Description: 活动申请明细
 */
@Table(name = "tt_act_detail")
public class TtActDetailEntity extends BaseEntity implements Serializable {

	/**
	 * Kept as text, not a number or enum, and the setter accepts any string. A value outside the
	 * codes in the inline note is stored unchanged, and equals compares it character by character,
	 * so "1" and " 1" count as two different states.
	 */
	private String enableStatus;//状态 0：新建，失效，1：启用
	/**
	 * Organisation code and name are independent fields. setOrgCode leaves orgName untouched, so a
	 * caller that switches the organisation must set both or the pair will disagree; equals still
	 * compares each one separately.
	 */
	private String orgCode;//物流组织
	private String orgName;//物流组织名称
	/**
	 * Links this line to its activity header by code alone; the class holds no reference to the
	 * header object. Loading the header, or checking that the code exists, is up to the caller.
	 */
	private String actCode;//活动主表code
	private String actType;//活动类型04坑产
	private String actDetailType;//活动明细类型
	/**
	 * Stored as given. Nothing here generates it or checks it for uniqueness, so two details may
	 * carry the same code; equals then separates them only if some other field differs.
	 */
	private String actDetailCode;//活动明细code,采集活动政策编码
	private String actSubclassCode;//活动子类型
	private String categoriesCode;//品类编码
	private String categoriesName;//品类名称
	private String actSubclassName;//活动子类名称
	/**
	 * Customer and terminal each keep a code and a name as separate strings with no link between
	 * them. Any lookup that fills the names from the codes happens outside this class.
	 */
	private String customerCode;//客户
	private String customerName;//客户名称
	private String terminalCode;//终端
	private String terminalName;//终端名称
	/**
	 * Product identity is held only as code and name strings. Quantities, prices and packing for
	 * this product sit in the fields that follow and are not checked against the product.
	 */
	private String productCode;//产品编码
	private String productName;//产品名称
	/**
	 * Prices and quantities from here on are BigDecimal, whose equals also compares scale. A
	 * standPrice of 10.0 and one of 10.00 make two otherwise identical details unequal here, and
	 * their hash codes differ too, because BigDecimal.hashCode depends on scale. Callers that
	 * compare details should set amounts with one agreed scale.
	 */
	private BigDecimal standPrice;//标准价格
	private BigDecimal applyPrice;//申请价格
	/**
	 * Stored, not derived. Setting standPrice to 10.00 and applyPrice to 8.50 leaves diffPrice at
	 * whatever was last set; a caller that wants 1.50 here must compute it and call setDiffPrice.
	 */
	private BigDecimal diffPrice;//差价
	/**
	 * Any BigDecimal is accepted, including fractions, zero and negative values; nothing in this
	 * class limits the range.
	 */
	private BigDecimal productNum;//产品数量
	/**
	 * Nothing here splits giftName into its parts or checks that the number of names matches
	 * giftCode, the gifts list or giftJson; all four are set independently.
	 */
	private String giftCode;//赠品
	private String giftName;//赠品名称(设置多个分号分隔)
	private BigDecimal giftStandPrice;//赠品标准价格
	private BigDecimal giftNum;//赠品数量
	/**
	 * These forecasts are not derived from productNum or the price fields; each is stored exactly
	 * as its setter receives it.
	 */
	private BigDecimal forecastSalesNum;//预计签收量
	private BigDecimal forecastSalesAmount;//预计签收额
	/**
	 * num is text while amount beside it is BigDecimal. A segment or condition can be kept
	 * verbatim in num, but equals compares it as text, so "10" and "10.0" differ, whereas amount
	 * follows BigDecimal rules, where only scale separates 10.0 from 10.00.
	 */
	private String num;//进货量段/满足条件
	private BigDecimal amount;//进货额段/满足签收
	private String payType;//进货条件
	private String currencyTypes;//银行票据
	/**
	 * Lower and upper bounds sit in two independent fields. Nothing checks that
	 * fsalesAmountCustomer stays at or below fsalesAmountTerminal, and either may be null, so any
	 * ordering rule belongs to callers.
	 */
	private BigDecimal fsalesAmountCustomer;//销售额下限
	private BigDecimal fsalesAmountTerminal;//销售额上线
	/**
	 * Stored as text, so no arithmetic happens here. Whatever form a caller chooses is what equals
	 * compares and toString prints.
	 */
	private String scale;//返利条件/返利比例/支持比例
	private String matnr;//箱规规格
	private String maktx;//sap物料名
	/**
	 * A unit price kept apart from standPrice, applyPrice and terminalPrice; none of these fields
	 * is updated when another changes.
	 */
	private BigDecimal price;//单价
	private String unit;//单位
	/**
	 * Marked javax.persistence.Transient, which under JPA keeps it out of the mapped columns, so
	 * it is empty after a load until a caller fills it from unit. It still counts in equals and
	 * hashCode, so a loaded row differs from a copy whose unit name has been filled in.
	 */
	@Transient
	private String unitValue;//单位名称
	/**
	 * The consistency with matnr that the inline note asks for is not enforced here; both setters
	 * store their argument independently.
	 */
	private String miniPack;//装箱规格(箱的话和箱规规格要一致)
	/**
	 * @see TtActDetailEntity.AUDITSTATUS 审核状态
	 */
	private String auditStatus;//审核状态
	/**
	 * Stored independently of auditStatus; nothing here checks that a fully audited status matches
	 * any particular amount.
	 */
	private BigDecimal auditAmount;//审批金额
	/**
	 * Counts in equals and hashCode like the business fields, so two details identical in every
	 * other field but carrying different temporary ids are unequal and will usually hash
	 * differently.
	 */
	private String tempUuid;//临时UUID
	/**
	 * extChar1 to extChar10 are free text slots. The first four carry the meanings in their inline
	 * notes, the rest none; all are compared in equals and printed by toString.
	 */
	private String extChar1;//场限
	private String extChar2;//可用时间
	private String extChar3;//包装要求
	private String extChar4;//关联采集
	private String extChar5;
	private String extChar6;
	private String extChar7;
	private String extChar8;
	private String extChar9;
	private String extChar10;
	private String companyCode;//公司code
	private String priceType;//价格类型
	private String priceGroup;//价格组
	private String remarks;//备注
	/**
	 * Both flags are plain strings with no constant set or validation here; a caller testing them
	 * must agree on the exact text it compares against.
	 */
	private String needShare;//是否需要上传销售人员
	private String needStatus;//是否需要上传陈列照片
	private String productPolicyCode;//产品政策code
	private String productPolicyName;//产品政策名称
	/**
	 * Unlike giftStandPrice, this cost is a String, so no BigDecimal arithmetic or scale rules
	 * apply; it is compared as text.
	 */
	private String giftCostPrice;//赠品成本价
	/**
	 * giftJson and the gifts list can both describe the gifts of this line, but no code here keeps
	 * them in step; changing one leaves the other as it was.
	 */
	private String giftJson;//赠品json

	/**
	 * Marked javax.persistence.Transient, so it is not a mapped column, yet it still takes part in
	 * equals, hashCode and toString.
	 */
	@Transient
	private String actName;

	List<TtActDetailGiftEntity> gifts;//赠品list

	/**
	 * Working copies of quantities next to productNum and giftNum. Nothing here copies values
	 * between them; each pair changes only through its own setter.
	 */
	private BigDecimal tempProductNum;

	private BigDecimal tempGiftNum;

	/**
	 * A flag held as text; the class gives it no fixed values and does not read it.
	 */
	private String isStack;//产品额度被政策占用

	/**
	 * Year and month are kept as one string with no parsing here, so equals compares the exact
	 * text a caller stored.
	 */
	private String actYearMonth;//活动年月

	private String groupCode;//渠道
	/**
	 * Quotas and ratio are Strings, unlike feeRate, so no numeric checks or scale rules apply;
	 * "100" and "100.00" are different values to equals.
	 */
	private String productAmount;//产品额度
	private String giftAmount;//赠送额度
	private String giftScale;//返利比例
	/**
	 * Purchase and gift parties are stored as independent code strings.
	 */
	private String actPriceBuyType;//采购主体
	private String actPriceGiftType;//赠送主体
	/**
	 * BigDecimal, so scale matters in equals: 0.1 and 0.10 are different rates to this class.
	 */
	private BigDecimal feeRate;//市场费用率
	/**
	 * Text counterparts of productAmount and giftAmount, with no synchronisation between the
	 * permanent and temporary values.
	 */
	private String tempProductAmount;//临时产品额度
	private String tempGiftAmount;//临时赠送额度

	/**
	 * Policy header code, name and type are copied onto this line as strings; nothing here reloads
	 * them if the header changes.
	 */
	private String policyCode;//政策主表code
	private String policyName;//政策主表名称
	private String policyActDetailType;//政策主表活动类型（市场政策、预算额度）

	/**
	 * Marked javax.persistence.Transient, so it is not persisted with the row. It is not derived
	 * from custJson, and no code here converts between the two.
	 */
	@Transient
	private List<FormTags> custFormTags;//动态标签

	/**
	 * Persisted text kept apart from custFormTags; only callers move data between them.
	 */
	private String custJson;//加厚json

	/**
	 * Same pattern as custFormTags: a transient list not built from orgJson by anything in this
	 * class.
	 */
	@Transient
	private List<FormTags> orgFormTags;//动态标签

	private String orgJson;//加厚json

	/**
	 * Stored as free text; the class defines no allowed dimensions.
	 */
	private String actPriceDetailDimension;//活动维度

	/**
	 * A String, so order value is not summed or checked here.
	 */
	private String orderAmount;//订单额

	/**
	 * The full-reduction fields are all Strings; any table they hold is opaque text to this class
	 * and is compared as a whole in equals.
	 */
	private String fullreduceType;//满减类型

	private String fullreduceAmount;//满减表格

	private String fullreduceScale;//比例表格

	private String eachFullreduceAmount;//单次满减表格

	/**
	 * Flag string with no fixed values here.
	 */
	private String isAdd;//是否多组

	private String priceAttribute;//价格属性

	/**
	 * Text, not BigDecimal, so no scale rules apply.
	 */
	private String discountScale;//扣率
	/**
	 * @see YN 是否多次审核
	 */
	private String isMultipleAudit;//是否多次审核

	private String isLimit;//是否加入限购

	/**
	 * Fine condition, name, update time and updater are all plain Strings; fineUpdateDate is not
	 * parsed, so its format depends on the caller.
	 */
	private String fineStr;//罚款条件

	private String fineName;//罚款条件名称

	private String fineUpdateDate;//罚款抄送时间

	private String fineUpdateBy;//罚款抄送人

	/**
	 * Product level code and name have no inline notes and no link between them here.
	 */
	private String productLevelCode;

	private String productLevelName;

	/**
	 * Both dates are Strings with no parsing and no check that beginDate precedes endDate; equals
	 * compares them as text.
	 */
	private String beginDate;

	private String endDate;

	/**
	 * BigDecimal like the other prices, so scale counts in equals and hashCode.
	 */
	private BigDecimal ninTaxPrice;

	/**
	 * extChar11 to extChar20 extend the text slots and follow the same rules as extChar1 to
	 * extChar10.
	 */
	private String extChar11;

	private String extChar12;

	private String extChar13;

	private String extChar14;

	private String extChar15;

	private String extChar16;

	private String extChar17;

	private String extChar18;

	private String extChar19;

	private String extChar20;

	/**
	 * BigDecimal, so two amounts that differ only in scale, such as 5.0 and 5.00, still make the
	 * details unequal.
	 */
	private BigDecimal groupAmount;


	/**
	 * 终端价格
	 */
	private BigDecimal terminalPrice;//终端价格

	/**
	 * Marked javax.persistence.Transient, so attachments are not a column of this row; they are
	 * filled by callers and exposed through a getter that never returns null.
	 */
	@Transient
	private List<TtActAttachmentEntity> actAttachments;

	/**
	 * Returns the stored list itself, not a copy, so adding to the result changes this entity.
	 * When the field is null it first stores a new empty ArrayList and returns that.
	 */
	public List<TtActAttachmentEntity> getActAttachments() {
		// The replacement is written back into the field, so after this call, and after toString,
		// equals or hashCode, which all call it, the field is never null. setActAttachments(null)
		// followed by this getter yields a fresh empty list.
		this.actAttachments = this.actAttachments == null ? new ArrayList<>() : this.actAttachments;
		return this.actAttachments;
	}

	/**
	 * Maps audit codes to labels. Only three codes are defined: "0", "1" and "2".
	 */
	public enum AUDITSTATUS{
		/**
		 * Enum.valueOf works on constant names, not codes, and is case-sensitive, so
		 * valueOf("part") finds the third constant while valueOf("PART") and valueOf("2") throw
		 * IllegalArgumentException.
		 */
		NO_START("0","未核销"),
		COMPLETE("1","完全核销"),
		part("2","部分核销");
		/**
		 * Both fields are set only by the two-argument constructor and have no setters, so each
		 * constant keeps its pair for the whole run.
		 */
		private String code;
		private String value;
		@Override
		public String toString(){
			return "TtActDetailEntity.AUDITSTATUS(code="+this.getCode()+", value="+this.getValue()+")";
		}

		/**
		 * Each constant passes its code and label here; all three declared constants use this
		 * constructor.
		 */
		AUDITSTATUS(String code, String value) {
			this.code = code;
			this.value = value;
		}

		/**
		 * The string to compare against auditStatus on the entity.
		 */
		public String getCode() {
			return code;
		}

		public String getValue() {
			return value;
		}

		/**
		 * No constant calls it; one that did would have null code and value, and toString would
		 * print "code=null".
		 */
		AUDITSTATUS() {
		}
	}



	/**
	 * Leaves every field null, including actAttachments until getActAttachments first runs;
	 * BaseEntity is initialised by its own no-argument constructor.
	 */
	public TtActDetailEntity() {
	}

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

	public String getCategoriesCode() {
		return categoriesCode;
	}

	public String getCategoriesName() {
		return categoriesName;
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

	/**
	 * May be null for a freshly loaded row, because the field is transient.
	 */
	public String getUnitValue() {
		return unitValue;
	}

	public String getMiniPack() {
		return miniPack;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public BigDecimal getAuditAmount() {
		return auditAmount;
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

	public String getProductPolicyCode() {
		return productPolicyCode;
	}

	public String getProductPolicyName() {
		return productPolicyName;
	}

	public String getGiftCostPrice() {
		return giftCostPrice;
	}

	public String getGiftJson() {
		return giftJson;
	}

	public String getActName() {
		return actName;
	}

	/**
	 * Returns the list as stored, or null if none was set; unlike getActAttachments it never
	 * creates an empty list.
	 */
	public List<TtActDetailGiftEntity> getGifts() {
		return gifts;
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
	 * Returns the stored list or null; no conversion from custJson happens here.
	 */
	public List<FormTags> getCustFormTags() {
		return custFormTags;
	}

	public String getCustJson() {
		return custJson;
	}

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

	public String getFullreduceAmount() {
		return fullreduceAmount;
	}

	public String getFullreduceScale() {
		return fullreduceScale;
	}

	public String getEachFullreduceAmount() {
		return eachFullreduceAmount;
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

	public String getProductLevelCode() {
		return productLevelCode;
	}

	public String getProductLevelName() {
		return productLevelName;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public BigDecimal getNinTaxPrice() {
		return ninTaxPrice;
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

	public BigDecimal getGroupAmount() {
		return groupAmount;
	}

	public BigDecimal getTerminalPrice() {
		return terminalPrice;
	}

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

	public void setCategoriesCode(String categoriesCode) {
		this.categoriesCode = categoriesCode;
	}

	public void setCategoriesName(String categoriesName) {
		this.categoriesName = categoriesName;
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
	 * Stores the reference as given; a BigDecimal cannot change afterwards, so sharing one between
	 * details has no side effect.
	 */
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

	/**
	 * No check against AUDITSTATUS codes; any string, including null, is stored.
	 */
	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setAuditAmount(BigDecimal auditAmount) {
		this.auditAmount = auditAmount;
	}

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

	public void setProductPolicyCode(String productPolicyCode) {
		this.productPolicyCode = productPolicyCode;
	}

	public void setProductPolicyName(String productPolicyName) {
		this.productPolicyName = productPolicyName;
	}

	public void setGiftCostPrice(String giftCostPrice) {
		this.giftCostPrice = giftCostPrice;
	}

	public void setGiftJson(String giftJson) {
		this.giftJson = giftJson;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list through other references
	 * show up in this entity's gifts, in equals and in hashCode.
	 */
	public void setGifts(List<TtActDetailGiftEntity> gifts) {
		this.gifts = gifts;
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
	 * Stores the list reference as given; custJson is not updated.
	 */
	public void setCustFormTags(List<FormTags> custFormTags) {
		this.custFormTags = custFormTags;
	}

	public void setCustJson(String custJson) {
		this.custJson = custJson;
	}

	/**
	 * Stores the list reference as given; orgJson is not updated.
	 */
	public void setOrgFormTags(List<FormTags> orgFormTags) {
		this.orgFormTags = orgFormTags;
	}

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

	public void setFullreduceAmount(String fullreduceAmount) {
		this.fullreduceAmount = fullreduceAmount;
	}

	public void setFullreduceScale(String fullreduceScale) {
		this.fullreduceScale = fullreduceScale;
	}

	public void setEachFullreduceAmount(String eachFullreduceAmount) {
		this.eachFullreduceAmount = eachFullreduceAmount;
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

	public void setProductLevelCode(String productLevelCode) {
		this.productLevelCode = productLevelCode;
	}

	public void setProductLevelName(String productLevelName) {
		this.productLevelName = productLevelName;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setNinTaxPrice(BigDecimal ninTaxPrice) {
		this.ninTaxPrice = ninTaxPrice;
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

	public void setGroupAmount(BigDecimal groupAmount) {
		this.groupAmount = groupAmount;
	}

	public void setTerminalPrice(BigDecimal terminalPrice) {
		this.terminalPrice = terminalPrice;
	}

	/**
	 * Stores the given reference. Passing null is accepted, but the next getActAttachments call
	 * replaces it with a new empty list.
	 */
	public void setActAttachments(List<TtActAttachmentEntity> actAttachments) {
		this.actAttachments = actAttachments;
	}

	/**
	 * Lists each field in declaration order as name=value, with null printed as "null". Nested
	 * lists are printed through their own toString, and the call to getActAttachments may set the
	 * attachment list to an empty one as a side effect.
	 */
	@Override
	public String toString() {
		// The output includes remarks, JSON strings and every gift and attachment element, so one
		// line can be very long for a detail with many gifts.
		return "TtActDetailEntity(enableStatus=" + this.getEnableStatus() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", actCode=" + this.getActCode() + ", actType=" + this.getActType() + ", actDetailType=" + this.getActDetailType() + ", actDetailCode=" + this.getActDetailCode() + ", actSubclassCode=" + this.getActSubclassCode() + ", categoriesCode=" + this.getCategoriesCode() + ", categoriesName=" + this.getCategoriesName() + ", actSubclassName=" + this.getActSubclassName() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", terminalCode=" + this.getTerminalCode() + ", terminalName=" + this.getTerminalName() + ", productCode=" + this.getProductCode() + ", productName=" + this.getProductName() + ", standPrice=" + this.getStandPrice() + ", applyPrice=" + this.getApplyPrice() + ", diffPrice=" + this.getDiffPrice() + ", productNum=" + this.getProductNum() + ", giftCode=" + this.getGiftCode() + ", giftName=" + this.getGiftName() + ", giftStandPrice=" + this.getGiftStandPrice() + ", giftNum=" + this.getGiftNum() + ", forecastSalesNum=" + this.getForecastSalesNum() + ", forecastSalesAmount=" + this.getForecastSalesAmount() + ", num=" + this.getNum() + ", amount=" + this.getAmount() + ", payType=" + this.getPayType() + ", currencyTypes=" + this.getCurrencyTypes() + ", fsalesAmountCustomer=" + this.getFsalesAmountCustomer() + ", fsalesAmountTerminal=" + this.getFsalesAmountTerminal() + ", scale=" + this.getScale() + ", matnr=" + this.getMatnr() + ", maktx=" + this.getMaktx() + ", price=" + this.getPrice() + ", unit=" + this.getUnit() + ", unitValue=" + this.getUnitValue() + ", miniPack=" + this.getMiniPack() + ", auditStatus=" + this.getAuditStatus() + ", auditAmount=" + this.getAuditAmount() + ", tempUuid=" + this.getTempUuid() + ", extChar1=" + this.getExtChar1() + ", extChar2=" + this.getExtChar2() + ", extChar3=" + this.getExtChar3() + ", extChar4=" + this.getExtChar4() + ", extChar5=" + this.getExtChar5() + ", extChar6=" + this.getExtChar6() + ", extChar7=" + this.getExtChar7() + ", extChar8=" + this.getExtChar8() + ", extChar9=" + this.getExtChar9() + ", extChar10=" + this.getExtChar10() + ", companyCode=" + this.getCompanyCode() + ", priceType=" + this.getPriceType() + ", priceGroup=" + this.getPriceGroup() + ", remarks=" + this.getRemarks() + ", needShare=" + this.getNeedShare() + ", needStatus=" + this.getNeedStatus() + ", productPolicyCode=" + this.getProductPolicyCode() + ", productPolicyName=" + this.getProductPolicyName() + ", giftCostPrice=" + this.getGiftCostPrice() + ", giftJson=" + this.getGiftJson() + ", actName=" + this.getActName() + ", gifts=" + this.getGifts() + ", tempProductNum=" + this.getTempProductNum() + ", tempGiftNum=" + this.getTempGiftNum() + ", isStack=" + this.getIsStack() + ", actYearMonth=" + this.getActYearMonth() + ", groupCode=" + this.getGroupCode() + ", productAmount=" + this.getProductAmount() + ", giftAmount=" + this.getGiftAmount() + ", giftScale=" + this.getGiftScale() + ", actPriceBuyType=" + this.getActPriceBuyType() + ", actPriceGiftType=" + this.getActPriceGiftType() + ", feeRate=" + this.getFeeRate() + ", tempProductAmount=" + this.getTempProductAmount() + ", tempGiftAmount=" + this.getTempGiftAmount() + ", policyCode=" + this.getPolicyCode() + ", policyName=" + this.getPolicyName() + ", policyActDetailType=" + this.getPolicyActDetailType() + ", custFormTags=" + this.getCustFormTags() + ", custJson=" + this.getCustJson() + ", orgFormTags=" + this.getOrgFormTags() + ", orgJson=" + this.getOrgJson() + ", actPriceDetailDimension=" + this.getActPriceDetailDimension() + ", orderAmount=" + this.getOrderAmount() + ", fullreduceType=" + this.getFullreduceType() + ", fullreduceAmount=" + this.getFullreduceAmount() + ", fullreduceScale=" + this.getFullreduceScale() + ", eachFullreduceAmount=" + this.getEachFullreduceAmount() + ", isAdd=" + this.getIsAdd() + ", priceAttribute=" + this.getPriceAttribute() + ", discountScale=" + this.getDiscountScale() + ", isMultipleAudit=" + this.getIsMultipleAudit() + ", isLimit=" + this.getIsLimit() + ", fineStr=" + this.getFineStr() + ", fineName=" + this.getFineName() + ", fineUpdateDate=" + this.getFineUpdateDate() + ", fineUpdateBy=" + this.getFineUpdateBy() + ", productLevelCode=" + this.getProductLevelCode() + ", productLevelName=" + this.getProductLevelName() + ", beginDate=" + this.getBeginDate() + ", endDate=" + this.getEndDate() + ", ninTaxPrice=" + this.getNinTaxPrice() + ", extChar11=" + this.getExtChar11() + ", extChar12=" + this.getExtChar12() + ", extChar13=" + this.getExtChar13() + ", extChar14=" + this.getExtChar14() + ", extChar15=" + this.getExtChar15() + ", extChar16=" + this.getExtChar16() + ", extChar17=" + this.getExtChar17() + ", extChar18=" + this.getExtChar18() + ", extChar19=" + this.getExtChar19() + ", extChar20=" + this.getExtChar20() + ", groupAmount=" + this.getGroupAmount() + ", terminalPrice=" + this.getTerminalPrice() + ", actAttachments=" + this.getActAttachments() + ")";
	}

	/**
	 * Two details are equal only if both pass each other's canEqual, BaseEntity agrees, and each
	 * field here is equal or null on both sides. BigDecimal fields compare scale too, so 1.0 and
	 * 1.00 differ. Both getActAttachments calls can turn a null attachment field into an empty
	 * list on either object.
	 */
	@Override
	public boolean equals(final Object o) {
		// Identity shortcut; also keeps equals reflexive without reading any field.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without a
		// NullPointerException.
		if (!(o instanceof TtActDetailEntity)) return false;
		final TtActDetailEntity other = (TtActDetailEntity) o;
		// The check runs from the other side: a subclass that overrides canEqual to accept only
		// its own type makes base.equals(sub) return false here, matching sub.equals(base), which
		// keeps equals symmetric across the hierarchy.
		if (!other.canEqual(this)) return false;
		// Defers to BaseEntity's equals for inherited state before comparing anything declared in
		// this class; if that fails, the per-field checks are skipped.
		if (!super.equals(o)) return false;
		final Object this$enableStatus = this.getEnableStatus();
		final Object other$enableStatus = other.getEnableStatus();
		// Each block uses the same pattern: both null counts as equal, one null does not,
		// otherwise Object.equals decides. The first differing field ends the method with false.
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus))
			return false;
		final Object this$orgCode = this.getOrgCode();
		final Object other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
		final Object this$actCode = this.getActCode();
		final Object other$actCode = other.getActCode();
		if (this$actCode == null ? other$actCode != null : !this$actCode.equals(other$actCode)) return false;
		final Object this$actType = this.getActType();
		final Object other$actType = other.getActType();
		if (this$actType == null ? other$actType != null : !this$actType.equals(other$actType)) return false;
		final Object this$actDetailType = this.getActDetailType();
		final Object other$actDetailType = other.getActDetailType();
		if (this$actDetailType == null ? other$actDetailType != null : !this$actDetailType.equals(other$actDetailType))
			return false;
		final Object this$actDetailCode = this.getActDetailCode();
		final Object other$actDetailCode = other.getActDetailCode();
		if (this$actDetailCode == null ? other$actDetailCode != null : !this$actDetailCode.equals(other$actDetailCode))
			return false;
		final Object this$actSubclassCode = this.getActSubclassCode();
		final Object other$actSubclassCode = other.getActSubclassCode();
		if (this$actSubclassCode == null ? other$actSubclassCode != null : !this$actSubclassCode.equals(other$actSubclassCode))
			return false;
		final Object this$categoriesCode = this.getCategoriesCode();
		final Object other$categoriesCode = other.getCategoriesCode();
		if (this$categoriesCode == null ? other$categoriesCode != null : !this$categoriesCode.equals(other$categoriesCode))
			return false;
		final Object this$categoriesName = this.getCategoriesName();
		final Object other$categoriesName = other.getCategoriesName();
		if (this$categoriesName == null ? other$categoriesName != null : !this$categoriesName.equals(other$categoriesName))
			return false;
		final Object this$actSubclassName = this.getActSubclassName();
		final Object other$actSubclassName = other.getActSubclassName();
		if (this$actSubclassName == null ? other$actSubclassName != null : !this$actSubclassName.equals(other$actSubclassName))
			return false;
		final Object this$customerCode = this.getCustomerCode();
		final Object other$customerCode = other.getCustomerCode();
		if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
			return false;
		final Object this$customerName = this.getCustomerName();
		final Object other$customerName = other.getCustomerName();
		if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
			return false;
		final Object this$terminalCode = this.getTerminalCode();
		final Object other$terminalCode = other.getTerminalCode();
		if (this$terminalCode == null ? other$terminalCode != null : !this$terminalCode.equals(other$terminalCode))
			return false;
		final Object this$terminalName = this.getTerminalName();
		final Object other$terminalName = other.getTerminalName();
		if (this$terminalName == null ? other$terminalName != null : !this$terminalName.equals(other$terminalName))
			return false;
		final Object this$productCode = this.getProductCode();
		final Object other$productCode = other.getProductCode();
		if (this$productCode == null ? other$productCode != null : !this$productCode.equals(other$productCode))
			return false;
		final Object this$productName = this.getProductName();
		final Object other$productName = other.getProductName();
		if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
			return false;
		final Object this$standPrice = this.getStandPrice();
		final Object other$standPrice = other.getStandPrice();
		// BigDecimal.equals compares unscaled value and scale, so a standPrice of 2.5 against 2.50
		// returns false here even though compareTo would call them equal.
		if (this$standPrice == null ? other$standPrice != null : !this$standPrice.equals(other$standPrice))
			return false;
		final Object this$applyPrice = this.getApplyPrice();
		final Object other$applyPrice = other.getApplyPrice();
		if (this$applyPrice == null ? other$applyPrice != null : !this$applyPrice.equals(other$applyPrice))
			return false;
		final Object this$diffPrice = this.getDiffPrice();
		final Object other$diffPrice = other.getDiffPrice();
		if (this$diffPrice == null ? other$diffPrice != null : !this$diffPrice.equals(other$diffPrice)) return false;
		final Object this$productNum = this.getProductNum();
		final Object other$productNum = other.getProductNum();
		if (this$productNum == null ? other$productNum != null : !this$productNum.equals(other$productNum))
			return false;
		final Object this$giftCode = this.getGiftCode();
		final Object other$giftCode = other.getGiftCode();
		if (this$giftCode == null ? other$giftCode != null : !this$giftCode.equals(other$giftCode)) return false;
		final Object this$giftName = this.getGiftName();
		final Object other$giftName = other.getGiftName();
		if (this$giftName == null ? other$giftName != null : !this$giftName.equals(other$giftName)) return false;
		final Object this$giftStandPrice = this.getGiftStandPrice();
		final Object other$giftStandPrice = other.getGiftStandPrice();
		if (this$giftStandPrice == null ? other$giftStandPrice != null : !this$giftStandPrice.equals(other$giftStandPrice))
			return false;
		final Object this$giftNum = this.getGiftNum();
		final Object other$giftNum = other.getGiftNum();
		if (this$giftNum == null ? other$giftNum != null : !this$giftNum.equals(other$giftNum)) return false;
		final Object this$forecastSalesNum = this.getForecastSalesNum();
		final Object other$forecastSalesNum = other.getForecastSalesNum();
		if (this$forecastSalesNum == null ? other$forecastSalesNum != null : !this$forecastSalesNum.equals(other$forecastSalesNum))
			return false;
		final Object this$forecastSalesAmount = this.getForecastSalesAmount();
		final Object other$forecastSalesAmount = other.getForecastSalesAmount();
		if (this$forecastSalesAmount == null ? other$forecastSalesAmount != null : !this$forecastSalesAmount.equals(other$forecastSalesAmount))
			return false;
		final Object this$num = this.getNum();
		final Object other$num = other.getNum();
		if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
		final Object this$amount = this.getAmount();
		final Object other$amount = other.getAmount();
		if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
		final Object this$payType = this.getPayType();
		final Object other$payType = other.getPayType();
		if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
		final Object this$currencyTypes = this.getCurrencyTypes();
		final Object other$currencyTypes = other.getCurrencyTypes();
		if (this$currencyTypes == null ? other$currencyTypes != null : !this$currencyTypes.equals(other$currencyTypes))
			return false;
		final Object this$fsalesAmountCustomer = this.getFsalesAmountCustomer();
		final Object other$fsalesAmountCustomer = other.getFsalesAmountCustomer();
		if (this$fsalesAmountCustomer == null ? other$fsalesAmountCustomer != null : !this$fsalesAmountCustomer.equals(other$fsalesAmountCustomer))
			return false;
		final Object this$fsalesAmountTerminal = this.getFsalesAmountTerminal();
		final Object other$fsalesAmountTerminal = other.getFsalesAmountTerminal();
		if (this$fsalesAmountTerminal == null ? other$fsalesAmountTerminal != null : !this$fsalesAmountTerminal.equals(other$fsalesAmountTerminal))
			return false;
		final Object this$scale = this.getScale();
		final Object other$scale = other.getScale();
		if (this$scale == null ? other$scale != null : !this$scale.equals(other$scale)) return false;
		final Object this$matnr = this.getMatnr();
		final Object other$matnr = other.getMatnr();
		if (this$matnr == null ? other$matnr != null : !this$matnr.equals(other$matnr)) return false;
		final Object this$maktx = this.getMaktx();
		final Object other$maktx = other.getMaktx();
		if (this$maktx == null ? other$maktx != null : !this$maktx.equals(other$maktx)) return false;
		final Object this$price = this.getPrice();
		final Object other$price = other.getPrice();
		if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
		final Object this$unit = this.getUnit();
		final Object other$unit = other.getUnit();
		if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
		final Object this$unitValue = this.getUnitValue();
		final Object other$unitValue = other.getUnitValue();
		if (this$unitValue == null ? other$unitValue != null : !this$unitValue.equals(other$unitValue)) return false;
		final Object this$miniPack = this.getMiniPack();
		final Object other$miniPack = other.getMiniPack();
		if (this$miniPack == null ? other$miniPack != null : !this$miniPack.equals(other$miniPack)) return false;
		final Object this$auditStatus = this.getAuditStatus();
		final Object other$auditStatus = other.getAuditStatus();
		if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
			return false;
		final Object this$auditAmount = this.getAuditAmount();
		final Object other$auditAmount = other.getAuditAmount();
		if (this$auditAmount == null ? other$auditAmount != null : !this$auditAmount.equals(other$auditAmount))
			return false;
		final Object this$tempUuid = this.getTempUuid();
		final Object other$tempUuid = other.getTempUuid();
		if (this$tempUuid == null ? other$tempUuid != null : !this$tempUuid.equals(other$tempUuid)) return false;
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
		final Object this$extChar6 = this.getExtChar6();
		final Object other$extChar6 = other.getExtChar6();
		if (this$extChar6 == null ? other$extChar6 != null : !this$extChar6.equals(other$extChar6)) return false;
		final Object this$extChar7 = this.getExtChar7();
		final Object other$extChar7 = other.getExtChar7();
		if (this$extChar7 == null ? other$extChar7 != null : !this$extChar7.equals(other$extChar7)) return false;
		final Object this$extChar8 = this.getExtChar8();
		final Object other$extChar8 = other.getExtChar8();
		if (this$extChar8 == null ? other$extChar8 != null : !this$extChar8.equals(other$extChar8)) return false;
		final Object this$extChar9 = this.getExtChar9();
		final Object other$extChar9 = other.getExtChar9();
		if (this$extChar9 == null ? other$extChar9 != null : !this$extChar9.equals(other$extChar9)) return false;
		final Object this$extChar10 = this.getExtChar10();
		final Object other$extChar10 = other.getExtChar10();
		if (this$extChar10 == null ? other$extChar10 != null : !this$extChar10.equals(other$extChar10)) return false;
		final Object this$companyCode = this.getCompanyCode();
		final Object other$companyCode = other.getCompanyCode();
		if (this$companyCode == null ? other$companyCode != null : !this$companyCode.equals(other$companyCode))
			return false;
		final Object this$priceType = this.getPriceType();
		final Object other$priceType = other.getPriceType();
		if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType)) return false;
		final Object this$priceGroup = this.getPriceGroup();
		final Object other$priceGroup = other.getPriceGroup();
		if (this$priceGroup == null ? other$priceGroup != null : !this$priceGroup.equals(other$priceGroup))
			return false;
		final Object this$remarks = this.getRemarks();
		final Object other$remarks = other.getRemarks();
		if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
		final Object this$needShare = this.getNeedShare();
		final Object other$needShare = other.getNeedShare();
		if (this$needShare == null ? other$needShare != null : !this$needShare.equals(other$needShare)) return false;
		final Object this$needStatus = this.getNeedStatus();
		final Object other$needStatus = other.getNeedStatus();
		if (this$needStatus == null ? other$needStatus != null : !this$needStatus.equals(other$needStatus))
			return false;
		final Object this$productPolicyCode = this.getProductPolicyCode();
		final Object other$productPolicyCode = other.getProductPolicyCode();
		if (this$productPolicyCode == null ? other$productPolicyCode != null : !this$productPolicyCode.equals(other$productPolicyCode))
			return false;
		final Object this$productPolicyName = this.getProductPolicyName();
		final Object other$productPolicyName = other.getProductPolicyName();
		if (this$productPolicyName == null ? other$productPolicyName != null : !this$productPolicyName.equals(other$productPolicyName))
			return false;
		final Object this$giftCostPrice = this.getGiftCostPrice();
		final Object other$giftCostPrice = other.getGiftCostPrice();
		if (this$giftCostPrice == null ? other$giftCostPrice != null : !this$giftCostPrice.equals(other$giftCostPrice))
			return false;
		final Object this$giftJson = this.getGiftJson();
		final Object other$giftJson = other.getGiftJson();
		if (this$giftJson == null ? other$giftJson != null : !this$giftJson.equals(other$giftJson)) return false;
		final Object this$actName = this.getActName();
		final Object other$actName = other.getActName();
		if (this$actName == null ? other$actName != null : !this$actName.equals(other$actName)) return false;
		final Object this$gifts = this.getGifts();
		final Object other$gifts = other.getGifts();
		// List.equals compares size and then each pair of elements in order, so the result depends
		// on how TtActDetailGiftEntity defines equals.
		if (this$gifts == null ? other$gifts != null : !this$gifts.equals(other$gifts)) return false;
		final Object this$tempProductNum = this.getTempProductNum();
		final Object other$tempProductNum = other.getTempProductNum();
		if (this$tempProductNum == null ? other$tempProductNum != null : !this$tempProductNum.equals(other$tempProductNum))
			return false;
		final Object this$tempGiftNum = this.getTempGiftNum();
		final Object other$tempGiftNum = other.getTempGiftNum();
		if (this$tempGiftNum == null ? other$tempGiftNum != null : !this$tempGiftNum.equals(other$tempGiftNum))
			return false;
		final Object this$isStack = this.getIsStack();
		final Object other$isStack = other.getIsStack();
		if (this$isStack == null ? other$isStack != null : !this$isStack.equals(other$isStack)) return false;
		final Object this$actYearMonth = this.getActYearMonth();
		final Object other$actYearMonth = other.getActYearMonth();
		if (this$actYearMonth == null ? other$actYearMonth != null : !this$actYearMonth.equals(other$actYearMonth))
			return false;
		final Object this$groupCode = this.getGroupCode();
		final Object other$groupCode = other.getGroupCode();
		if (this$groupCode == null ? other$groupCode != null : !this$groupCode.equals(other$groupCode)) return false;
		final Object this$productAmount = this.getProductAmount();
		final Object other$productAmount = other.getProductAmount();
		if (this$productAmount == null ? other$productAmount != null : !this$productAmount.equals(other$productAmount))
			return false;
		final Object this$giftAmount = this.getGiftAmount();
		final Object other$giftAmount = other.getGiftAmount();
		if (this$giftAmount == null ? other$giftAmount != null : !this$giftAmount.equals(other$giftAmount))
			return false;
		final Object this$giftScale = this.getGiftScale();
		final Object other$giftScale = other.getGiftScale();
		if (this$giftScale == null ? other$giftScale != null : !this$giftScale.equals(other$giftScale)) return false;
		final Object this$actPriceBuyType = this.getActPriceBuyType();
		final Object other$actPriceBuyType = other.getActPriceBuyType();
		if (this$actPriceBuyType == null ? other$actPriceBuyType != null : !this$actPriceBuyType.equals(other$actPriceBuyType))
			return false;
		final Object this$actPriceGiftType = this.getActPriceGiftType();
		final Object other$actPriceGiftType = other.getActPriceGiftType();
		if (this$actPriceGiftType == null ? other$actPriceGiftType != null : !this$actPriceGiftType.equals(other$actPriceGiftType))
			return false;
		final Object this$feeRate = this.getFeeRate();
		final Object other$feeRate = other.getFeeRate();
		if (this$feeRate == null ? other$feeRate != null : !this$feeRate.equals(other$feeRate)) return false;
		final Object this$tempProductAmount = this.getTempProductAmount();
		final Object other$tempProductAmount = other.getTempProductAmount();
		if (this$tempProductAmount == null ? other$tempProductAmount != null : !this$tempProductAmount.equals(other$tempProductAmount))
			return false;
		final Object this$tempGiftAmount = this.getTempGiftAmount();
		final Object other$tempGiftAmount = other.getTempGiftAmount();
		if (this$tempGiftAmount == null ? other$tempGiftAmount != null : !this$tempGiftAmount.equals(other$tempGiftAmount))
			return false;
		final Object this$policyCode = this.getPolicyCode();
		final Object other$policyCode = other.getPolicyCode();
		if (this$policyCode == null ? other$policyCode != null : !this$policyCode.equals(other$policyCode))
			return false;
		final Object this$policyName = this.getPolicyName();
		final Object other$policyName = other.getPolicyName();
		if (this$policyName == null ? other$policyName != null : !this$policyName.equals(other$policyName))
			return false;
		final Object this$policyActDetailType = this.getPolicyActDetailType();
		final Object other$policyActDetailType = other.getPolicyActDetailType();
		if (this$policyActDetailType == null ? other$policyActDetailType != null : !this$policyActDetailType.equals(other$policyActDetailType))
			return false;
		final Object this$custFormTags = this.getCustFormTags();
		final Object other$custFormTags = other.getCustFormTags();
		// Compares transient form tag lists with List.equals, so equality depends on FormTags
		// equals and on element order.
		if (this$custFormTags == null ? other$custFormTags != null : !this$custFormTags.equals(other$custFormTags))
			return false;
		final Object this$custJson = this.getCustJson();
		final Object other$custJson = other.getCustJson();
		if (this$custJson == null ? other$custJson != null : !this$custJson.equals(other$custJson)) return false;
		final Object this$orgFormTags = this.getOrgFormTags();
		final Object other$orgFormTags = other.getOrgFormTags();
		if (this$orgFormTags == null ? other$orgFormTags != null : !this$orgFormTags.equals(other$orgFormTags))
			return false;
		final Object this$orgJson = this.getOrgJson();
		final Object other$orgJson = other.getOrgJson();
		if (this$orgJson == null ? other$orgJson != null : !this$orgJson.equals(other$orgJson)) return false;
		final Object this$actPriceDetailDimension = this.getActPriceDetailDimension();
		final Object other$actPriceDetailDimension = other.getActPriceDetailDimension();
		if (this$actPriceDetailDimension == null ? other$actPriceDetailDimension != null : !this$actPriceDetailDimension.equals(other$actPriceDetailDimension))
			return false;
		final Object this$orderAmount = this.getOrderAmount();
		final Object other$orderAmount = other.getOrderAmount();
		if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount))
			return false;
		final Object this$fullreduceType = this.getFullreduceType();
		final Object other$fullreduceType = other.getFullreduceType();
		if (this$fullreduceType == null ? other$fullreduceType != null : !this$fullreduceType.equals(other$fullreduceType))
			return false;
		final Object this$fullreduceAmount = this.getFullreduceAmount();
		final Object other$fullreduceAmount = other.getFullreduceAmount();
		if (this$fullreduceAmount == null ? other$fullreduceAmount != null : !this$fullreduceAmount.equals(other$fullreduceAmount))
			return false;
		final Object this$fullreduceScale = this.getFullreduceScale();
		final Object other$fullreduceScale = other.getFullreduceScale();
		if (this$fullreduceScale == null ? other$fullreduceScale != null : !this$fullreduceScale.equals(other$fullreduceScale))
			return false;
		final Object this$eachFullreduceAmount = this.getEachFullreduceAmount();
		final Object other$eachFullreduceAmount = other.getEachFullreduceAmount();
		if (this$eachFullreduceAmount == null ? other$eachFullreduceAmount != null : !this$eachFullreduceAmount.equals(other$eachFullreduceAmount))
			return false;
		final Object this$isAdd = this.getIsAdd();
		final Object other$isAdd = other.getIsAdd();
		if (this$isAdd == null ? other$isAdd != null : !this$isAdd.equals(other$isAdd)) return false;
		final Object this$priceAttribute = this.getPriceAttribute();
		final Object other$priceAttribute = other.getPriceAttribute();
		if (this$priceAttribute == null ? other$priceAttribute != null : !this$priceAttribute.equals(other$priceAttribute))
			return false;
		final Object this$discountScale = this.getDiscountScale();
		final Object other$discountScale = other.getDiscountScale();
		if (this$discountScale == null ? other$discountScale != null : !this$discountScale.equals(other$discountScale))
			return false;
		final Object this$isMultipleAudit = this.getIsMultipleAudit();
		final Object other$isMultipleAudit = other.getIsMultipleAudit();
		if (this$isMultipleAudit == null ? other$isMultipleAudit != null : !this$isMultipleAudit.equals(other$isMultipleAudit))
			return false;
		final Object this$isLimit = this.getIsLimit();
		final Object other$isLimit = other.getIsLimit();
		if (this$isLimit == null ? other$isLimit != null : !this$isLimit.equals(other$isLimit)) return false;
		final Object this$fineStr = this.getFineStr();
		final Object other$fineStr = other.getFineStr();
		if (this$fineStr == null ? other$fineStr != null : !this$fineStr.equals(other$fineStr)) return false;
		final Object this$fineName = this.getFineName();
		final Object other$fineName = other.getFineName();
		if (this$fineName == null ? other$fineName != null : !this$fineName.equals(other$fineName)) return false;
		final Object this$fineUpdateDate = this.getFineUpdateDate();
		final Object other$fineUpdateDate = other.getFineUpdateDate();
		if (this$fineUpdateDate == null ? other$fineUpdateDate != null : !this$fineUpdateDate.equals(other$fineUpdateDate))
			return false;
		final Object this$fineUpdateBy = this.getFineUpdateBy();
		final Object other$fineUpdateBy = other.getFineUpdateBy();
		if (this$fineUpdateBy == null ? other$fineUpdateBy != null : !this$fineUpdateBy.equals(other$fineUpdateBy))
			return false;
		final Object this$productLevelCode = this.getProductLevelCode();
		final Object other$productLevelCode = other.getProductLevelCode();
		if (this$productLevelCode == null ? other$productLevelCode != null : !this$productLevelCode.equals(other$productLevelCode))
			return false;
		final Object this$productLevelName = this.getProductLevelName();
		final Object other$productLevelName = other.getProductLevelName();
		if (this$productLevelName == null ? other$productLevelName != null : !this$productLevelName.equals(other$productLevelName))
			return false;
		final Object this$beginDate = this.getBeginDate();
		final Object other$beginDate = other.getBeginDate();
		if (this$beginDate == null ? other$beginDate != null : !this$beginDate.equals(other$beginDate)) return false;
		final Object this$endDate = this.getEndDate();
		final Object other$endDate = other.getEndDate();
		if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
		final Object this$ninTaxPrice = this.getNinTaxPrice();
		final Object other$ninTaxPrice = other.getNinTaxPrice();
		if (this$ninTaxPrice == null ? other$ninTaxPrice != null : !this$ninTaxPrice.equals(other$ninTaxPrice))
			return false;
		final Object this$extChar11 = this.getExtChar11();
		final Object other$extChar11 = other.getExtChar11();
		if (this$extChar11 == null ? other$extChar11 != null : !this$extChar11.equals(other$extChar11)) return false;
		final Object this$extChar12 = this.getExtChar12();
		final Object other$extChar12 = other.getExtChar12();
		if (this$extChar12 == null ? other$extChar12 != null : !this$extChar12.equals(other$extChar12)) return false;
		final Object this$extChar13 = this.getExtChar13();
		final Object other$extChar13 = other.getExtChar13();
		if (this$extChar13 == null ? other$extChar13 != null : !this$extChar13.equals(other$extChar13)) return false;
		final Object this$extChar14 = this.getExtChar14();
		final Object other$extChar14 = other.getExtChar14();
		if (this$extChar14 == null ? other$extChar14 != null : !this$extChar14.equals(other$extChar14)) return false;
		final Object this$extChar15 = this.getExtChar15();
		final Object other$extChar15 = other.getExtChar15();
		if (this$extChar15 == null ? other$extChar15 != null : !this$extChar15.equals(other$extChar15)) return false;
		final Object this$extChar16 = this.getExtChar16();
		final Object other$extChar16 = other.getExtChar16();
		if (this$extChar16 == null ? other$extChar16 != null : !this$extChar16.equals(other$extChar16)) return false;
		final Object this$extChar17 = this.getExtChar17();
		final Object other$extChar17 = other.getExtChar17();
		if (this$extChar17 == null ? other$extChar17 != null : !this$extChar17.equals(other$extChar17)) return false;
		final Object this$extChar18 = this.getExtChar18();
		final Object other$extChar18 = other.getExtChar18();
		if (this$extChar18 == null ? other$extChar18 != null : !this$extChar18.equals(other$extChar18)) return false;
		final Object this$extChar19 = this.getExtChar19();
		final Object other$extChar19 = other.getExtChar19();
		if (this$extChar19 == null ? other$extChar19 != null : !this$extChar19.equals(other$extChar19)) return false;
		final Object this$extChar20 = this.getExtChar20();
		final Object other$extChar20 = other.getExtChar20();
		if (this$extChar20 == null ? other$extChar20 != null : !this$extChar20.equals(other$extChar20)) return false;
		final Object this$groupAmount = this.getGroupAmount();
		final Object other$groupAmount = other.getGroupAmount();
		if (this$groupAmount == null ? other$groupAmount != null : !this$groupAmount.equals(other$groupAmount))
			return false;
		final Object this$terminalPrice = this.getTerminalPrice();
		final Object other$terminalPrice = other.getTerminalPrice();
		if (this$terminalPrice == null ? other$terminalPrice != null : !this$terminalPrice.equals(other$terminalPrice))
			return false;
		final Object this$actAttachments = this.getActAttachments();
		final Object other$actAttachments = other.getActAttachments();
		// Both getters return non-null lists, so the null branch never applies; a detail whose
		// attachments were never set equals one with an explicit empty list, and both end up
		// holding an empty list after this call.
		if (this$actAttachments == null ? other$actAttachments != null : !this$actAttachments.equals(other$actAttachments))
			return false;
		// Reached only when BaseEntity and every field compared above agree.
		return true;
	}

	/**
	 * Part of the symmetry check in equals: it accepts any TtActDetailEntity, and a subclass that
	 * adds fields can narrow it so it is not equal to plain instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TtActDetailEntity;
	}

	/**
	 * Combines the same fields in the same order as equals, so equal details give equal hash
	 * codes, including the scale-sensitive BigDecimal values.
	 */
	@Override
	public int hashCode() {
		// Each field multiplies the running value by 59 and adds its own hash, or 43 when null.
		// For example, if BaseEntity hashed to 1 and enableStatus and orgCode were null: 1 * 59 +
		// 43 = 102, then 102 * 59 + 43 = 6061.
		final int PRIME = 59;
		// Starting from BaseEntity's hash keeps hashCode consistent with the super.equals check in
		// equals.
		int result = super.hashCode();
		final Object $enableStatus = this.getEnableStatus();
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		final Object $orgCode = this.getOrgCode();
		result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $actCode = this.getActCode();
		result = result * PRIME + ($actCode == null ? 43 : $actCode.hashCode());
		final Object $actType = this.getActType();
		result = result * PRIME + ($actType == null ? 43 : $actType.hashCode());
		final Object $actDetailType = this.getActDetailType();
		result = result * PRIME + ($actDetailType == null ? 43 : $actDetailType.hashCode());
		final Object $actDetailCode = this.getActDetailCode();
		result = result * PRIME + ($actDetailCode == null ? 43 : $actDetailCode.hashCode());
		final Object $actSubclassCode = this.getActSubclassCode();
		result = result * PRIME + ($actSubclassCode == null ? 43 : $actSubclassCode.hashCode());
		final Object $categoriesCode = this.getCategoriesCode();
		result = result * PRIME + ($categoriesCode == null ? 43 : $categoriesCode.hashCode());
		final Object $categoriesName = this.getCategoriesName();
		result = result * PRIME + ($categoriesName == null ? 43 : $categoriesName.hashCode());
		final Object $actSubclassName = this.getActSubclassName();
		result = result * PRIME + ($actSubclassName == null ? 43 : $actSubclassName.hashCode());
		final Object $customerCode = this.getCustomerCode();
		result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
		final Object $customerName = this.getCustomerName();
		result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
		final Object $terminalCode = this.getTerminalCode();
		result = result * PRIME + ($terminalCode == null ? 43 : $terminalCode.hashCode());
		final Object $terminalName = this.getTerminalName();
		result = result * PRIME + ($terminalName == null ? 43 : $terminalName.hashCode());
		final Object $productCode = this.getProductCode();
		result = result * PRIME + ($productCode == null ? 43 : $productCode.hashCode());
		final Object $productName = this.getProductName();
		result = result * PRIME + ($productName == null ? 43 : $productName.hashCode());
		final Object $standPrice = this.getStandPrice();
		// BigDecimal.hashCode includes scale, matching its equals, so 10.0 and 10.00 usually land
		// in different hash buckets.
		result = result * PRIME + ($standPrice == null ? 43 : $standPrice.hashCode());
		final Object $applyPrice = this.getApplyPrice();
		result = result * PRIME + ($applyPrice == null ? 43 : $applyPrice.hashCode());
		final Object $diffPrice = this.getDiffPrice();
		result = result * PRIME + ($diffPrice == null ? 43 : $diffPrice.hashCode());
		final Object $productNum = this.getProductNum();
		result = result * PRIME + ($productNum == null ? 43 : $productNum.hashCode());
		final Object $giftCode = this.getGiftCode();
		result = result * PRIME + ($giftCode == null ? 43 : $giftCode.hashCode());
		final Object $giftName = this.getGiftName();
		result = result * PRIME + ($giftName == null ? 43 : $giftName.hashCode());
		final Object $giftStandPrice = this.getGiftStandPrice();
		result = result * PRIME + ($giftStandPrice == null ? 43 : $giftStandPrice.hashCode());
		final Object $giftNum = this.getGiftNum();
		result = result * PRIME + ($giftNum == null ? 43 : $giftNum.hashCode());
		final Object $forecastSalesNum = this.getForecastSalesNum();
		result = result * PRIME + ($forecastSalesNum == null ? 43 : $forecastSalesNum.hashCode());
		final Object $forecastSalesAmount = this.getForecastSalesAmount();
		result = result * PRIME + ($forecastSalesAmount == null ? 43 : $forecastSalesAmount.hashCode());
		final Object $num = this.getNum();
		result = result * PRIME + ($num == null ? 43 : $num.hashCode());
		final Object $amount = this.getAmount();
		result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
		final Object $payType = this.getPayType();
		result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
		final Object $currencyTypes = this.getCurrencyTypes();
		result = result * PRIME + ($currencyTypes == null ? 43 : $currencyTypes.hashCode());
		final Object $fsalesAmountCustomer = this.getFsalesAmountCustomer();
		result = result * PRIME + ($fsalesAmountCustomer == null ? 43 : $fsalesAmountCustomer.hashCode());
		final Object $fsalesAmountTerminal = this.getFsalesAmountTerminal();
		result = result * PRIME + ($fsalesAmountTerminal == null ? 43 : $fsalesAmountTerminal.hashCode());
		final Object $scale = this.getScale();
		result = result * PRIME + ($scale == null ? 43 : $scale.hashCode());
		final Object $matnr = this.getMatnr();
		result = result * PRIME + ($matnr == null ? 43 : $matnr.hashCode());
		final Object $maktx = this.getMaktx();
		result = result * PRIME + ($maktx == null ? 43 : $maktx.hashCode());
		final Object $price = this.getPrice();
		result = result * PRIME + ($price == null ? 43 : $price.hashCode());
		final Object $unit = this.getUnit();
		result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
		final Object $unitValue = this.getUnitValue();
		result = result * PRIME + ($unitValue == null ? 43 : $unitValue.hashCode());
		final Object $miniPack = this.getMiniPack();
		result = result * PRIME + ($miniPack == null ? 43 : $miniPack.hashCode());
		final Object $auditStatus = this.getAuditStatus();
		result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
		final Object $auditAmount = this.getAuditAmount();
		result = result * PRIME + ($auditAmount == null ? 43 : $auditAmount.hashCode());
		final Object $tempUuid = this.getTempUuid();
		result = result * PRIME + ($tempUuid == null ? 43 : $tempUuid.hashCode());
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
		final Object $companyCode = this.getCompanyCode();
		result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
		final Object $priceType = this.getPriceType();
		result = result * PRIME + ($priceType == null ? 43 : $priceType.hashCode());
		final Object $priceGroup = this.getPriceGroup();
		result = result * PRIME + ($priceGroup == null ? 43 : $priceGroup.hashCode());
		final Object $remarks = this.getRemarks();
		result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
		final Object $needShare = this.getNeedShare();
		result = result * PRIME + ($needShare == null ? 43 : $needShare.hashCode());
		final Object $needStatus = this.getNeedStatus();
		result = result * PRIME + ($needStatus == null ? 43 : $needStatus.hashCode());
		final Object $productPolicyCode = this.getProductPolicyCode();
		result = result * PRIME + ($productPolicyCode == null ? 43 : $productPolicyCode.hashCode());
		final Object $productPolicyName = this.getProductPolicyName();
		result = result * PRIME + ($productPolicyName == null ? 43 : $productPolicyName.hashCode());
		final Object $giftCostPrice = this.getGiftCostPrice();
		result = result * PRIME + ($giftCostPrice == null ? 43 : $giftCostPrice.hashCode());
		final Object $giftJson = this.getGiftJson();
		result = result * PRIME + ($giftJson == null ? 43 : $giftJson.hashCode());
		final Object $actName = this.getActName();
		result = result * PRIME + ($actName == null ? 43 : $actName.hashCode());
		final Object $gifts = this.getGifts();
		// List.hashCode depends on element order and on the elements' own hashCode, as equals
		// does.
		result = result * PRIME + ($gifts == null ? 43 : $gifts.hashCode());
		final Object $tempProductNum = this.getTempProductNum();
		result = result * PRIME + ($tempProductNum == null ? 43 : $tempProductNum.hashCode());
		final Object $tempGiftNum = this.getTempGiftNum();
		result = result * PRIME + ($tempGiftNum == null ? 43 : $tempGiftNum.hashCode());
		final Object $isStack = this.getIsStack();
		result = result * PRIME + ($isStack == null ? 43 : $isStack.hashCode());
		final Object $actYearMonth = this.getActYearMonth();
		result = result * PRIME + ($actYearMonth == null ? 43 : $actYearMonth.hashCode());
		final Object $groupCode = this.getGroupCode();
		result = result * PRIME + ($groupCode == null ? 43 : $groupCode.hashCode());
		final Object $productAmount = this.getProductAmount();
		result = result * PRIME + ($productAmount == null ? 43 : $productAmount.hashCode());
		final Object $giftAmount = this.getGiftAmount();
		result = result * PRIME + ($giftAmount == null ? 43 : $giftAmount.hashCode());
		final Object $giftScale = this.getGiftScale();
		result = result * PRIME + ($giftScale == null ? 43 : $giftScale.hashCode());
		final Object $actPriceBuyType = this.getActPriceBuyType();
		result = result * PRIME + ($actPriceBuyType == null ? 43 : $actPriceBuyType.hashCode());
		final Object $actPriceGiftType = this.getActPriceGiftType();
		result = result * PRIME + ($actPriceGiftType == null ? 43 : $actPriceGiftType.hashCode());
		final Object $feeRate = this.getFeeRate();
		result = result * PRIME + ($feeRate == null ? 43 : $feeRate.hashCode());
		final Object $tempProductAmount = this.getTempProductAmount();
		result = result * PRIME + ($tempProductAmount == null ? 43 : $tempProductAmount.hashCode());
		final Object $tempGiftAmount = this.getTempGiftAmount();
		result = result * PRIME + ($tempGiftAmount == null ? 43 : $tempGiftAmount.hashCode());
		final Object $policyCode = this.getPolicyCode();
		result = result * PRIME + ($policyCode == null ? 43 : $policyCode.hashCode());
		final Object $policyName = this.getPolicyName();
		result = result * PRIME + ($policyName == null ? 43 : $policyName.hashCode());
		final Object $policyActDetailType = this.getPolicyActDetailType();
		result = result * PRIME + ($policyActDetailType == null ? 43 : $policyActDetailType.hashCode());
		final Object $custFormTags = this.getCustFormTags();
		result = result * PRIME + ($custFormTags == null ? 43 : $custFormTags.hashCode());
		final Object $custJson = this.getCustJson();
		result = result * PRIME + ($custJson == null ? 43 : $custJson.hashCode());
		final Object $orgFormTags = this.getOrgFormTags();
		result = result * PRIME + ($orgFormTags == null ? 43 : $orgFormTags.hashCode());
		final Object $orgJson = this.getOrgJson();
		result = result * PRIME + ($orgJson == null ? 43 : $orgJson.hashCode());
		final Object $actPriceDetailDimension = this.getActPriceDetailDimension();
		result = result * PRIME + ($actPriceDetailDimension == null ? 43 : $actPriceDetailDimension.hashCode());
		final Object $orderAmount = this.getOrderAmount();
		result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
		final Object $fullreduceType = this.getFullreduceType();
		result = result * PRIME + ($fullreduceType == null ? 43 : $fullreduceType.hashCode());
		final Object $fullreduceAmount = this.getFullreduceAmount();
		result = result * PRIME + ($fullreduceAmount == null ? 43 : $fullreduceAmount.hashCode());
		final Object $fullreduceScale = this.getFullreduceScale();
		result = result * PRIME + ($fullreduceScale == null ? 43 : $fullreduceScale.hashCode());
		final Object $eachFullreduceAmount = this.getEachFullreduceAmount();
		result = result * PRIME + ($eachFullreduceAmount == null ? 43 : $eachFullreduceAmount.hashCode());
		final Object $isAdd = this.getIsAdd();
		result = result * PRIME + ($isAdd == null ? 43 : $isAdd.hashCode());
		final Object $priceAttribute = this.getPriceAttribute();
		result = result * PRIME + ($priceAttribute == null ? 43 : $priceAttribute.hashCode());
		final Object $discountScale = this.getDiscountScale();
		result = result * PRIME + ($discountScale == null ? 43 : $discountScale.hashCode());
		final Object $isMultipleAudit = this.getIsMultipleAudit();
		result = result * PRIME + ($isMultipleAudit == null ? 43 : $isMultipleAudit.hashCode());
		final Object $isLimit = this.getIsLimit();
		result = result * PRIME + ($isLimit == null ? 43 : $isLimit.hashCode());
		final Object $fineStr = this.getFineStr();
		result = result * PRIME + ($fineStr == null ? 43 : $fineStr.hashCode());
		final Object $fineName = this.getFineName();
		result = result * PRIME + ($fineName == null ? 43 : $fineName.hashCode());
		final Object $fineUpdateDate = this.getFineUpdateDate();
		result = result * PRIME + ($fineUpdateDate == null ? 43 : $fineUpdateDate.hashCode());
		final Object $fineUpdateBy = this.getFineUpdateBy();
		result = result * PRIME + ($fineUpdateBy == null ? 43 : $fineUpdateBy.hashCode());
		final Object $productLevelCode = this.getProductLevelCode();
		result = result * PRIME + ($productLevelCode == null ? 43 : $productLevelCode.hashCode());
		final Object $productLevelName = this.getProductLevelName();
		result = result * PRIME + ($productLevelName == null ? 43 : $productLevelName.hashCode());
		final Object $beginDate = this.getBeginDate();
		result = result * PRIME + ($beginDate == null ? 43 : $beginDate.hashCode());
		final Object $endDate = this.getEndDate();
		result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
		final Object $ninTaxPrice = this.getNinTaxPrice();
		result = result * PRIME + ($ninTaxPrice == null ? 43 : $ninTaxPrice.hashCode());
		final Object $extChar11 = this.getExtChar11();
		result = result * PRIME + ($extChar11 == null ? 43 : $extChar11.hashCode());
		final Object $extChar12 = this.getExtChar12();
		result = result * PRIME + ($extChar12 == null ? 43 : $extChar12.hashCode());
		final Object $extChar13 = this.getExtChar13();
		result = result * PRIME + ($extChar13 == null ? 43 : $extChar13.hashCode());
		final Object $extChar14 = this.getExtChar14();
		result = result * PRIME + ($extChar14 == null ? 43 : $extChar14.hashCode());
		final Object $extChar15 = this.getExtChar15();
		result = result * PRIME + ($extChar15 == null ? 43 : $extChar15.hashCode());
		final Object $extChar16 = this.getExtChar16();
		result = result * PRIME + ($extChar16 == null ? 43 : $extChar16.hashCode());
		final Object $extChar17 = this.getExtChar17();
		result = result * PRIME + ($extChar17 == null ? 43 : $extChar17.hashCode());
		final Object $extChar18 = this.getExtChar18();
		result = result * PRIME + ($extChar18 == null ? 43 : $extChar18.hashCode());
		final Object $extChar19 = this.getExtChar19();
		result = result * PRIME + ($extChar19 == null ? 43 : $extChar19.hashCode());
		final Object $extChar20 = this.getExtChar20();
		result = result * PRIME + ($extChar20 == null ? 43 : $extChar20.hashCode());
		final Object $groupAmount = this.getGroupAmount();
		result = result * PRIME + ($groupAmount == null ? 43 : $groupAmount.hashCode());
		final Object $terminalPrice = this.getTerminalPrice();
		result = result * PRIME + ($terminalPrice == null ? 43 : $terminalPrice.hashCode());
		// Calling getActAttachments here may store an empty list into a null field, so the hash is
		// the same whether the list was never set or explicitly empty.
		final Object $actAttachments = this.getActAttachments();
		result = result * PRIME + ($actAttachments == null ? 43 : $actAttachments.hashCode());
		// int arithmetic wraps silently on overflow, so after this many fields the result is often
		// negative; only consistency with equals matters, not its sign or size.
		return result;
	}
}
