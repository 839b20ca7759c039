/*
 * Holds one ware (material) record as a mutable bean extending BaseVo: codes and names, status
 * flags kept as plain strings, BigDecimal prices, free-text time fields, ten extension slots and
 * three nested lists of sale-range, product and picture value objects. Each field is written only
 * through its setter and read through its getter, and no setter validates, converts or copies what
 * it receives. toString, equals and hashCode all walk the same full field set in the same order,
 * reading through the getters, and equals and hashCode first defer to BaseVo's own versions.
 * Equality and hash depend on every mutable field, including the contents of the lists. An
 * instance changed after being placed in a hash-based collection may therefore no longer be found
 * there.
 */
package com.biz.eisp.ware.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 物料信息表 实体类
 */
public class TmWareInfoVo extends BaseVo implements Serializable {

	/**
	 * 是否启动：0:未启用，1：启用
	 */
	private String enableStatus;

	/**
	 * 物料编码
	 */
	private String wareCode;

	/**
	 * 物料简写
	 */
	private String wareName;

	/**
	 * 物料描述
	 */
	private String materielDesc;

	/**
	 * 条码
	 */
	private String barCode;

	/**
	 * 上下架状态：0：下架 1：上架
	 */
	private String shelfStatus;

	/**
	 * 返点状态：0：不可返点，1：可返点
	 */
	private String rebateStatus;

	/**
	 * 执行优先级：0:否，1：是
	 */
	private String warePriority;

	/**
	 * 是否当量化物料
	 */
	private String isMarketMateriel;

	/**
	 * 品牌
	 */
	private String brand;

	/**
	 * 分类
	 */
	private String category;

	/**
	 * 销售单位
	 */
	private String saleUnit;

	/**
	 * 计量单位
	 */
	private String meterUnit;

	/**
	 * 规格
	 */
	private String specification;

	/**
	 * 逻辑删除标志：0：未删除，1：删除
	 */
	private String deleteStatus;

	/**
	 * 品名
	 */
	private String productLevelCode;

	/**
	 * 品名名称
	 */
	private String productLevelName;

	/**
	 * 预算科目
	 */
	private String budgetCode;

	/*
	 * 销售范围
	 */
	private List<TmWareSalerangeVo> tmWareSalerangeVos;

	/*
	 * 适用产品
	 */
	private List<TmWareProductVo> tmWareProductVos;

	/*
	 * 物料图片网络地址
	 */
	private String urlPath;

	/*
	 * 物料图片集合
	 */
	private List<TmWarePicVo> tmWarePicVos;

	/*
	 * 物料描述
	 */
	private String wareText;
	/**
	 * 标准价
	 */
	private BigDecimal standPrice;
	/**
	 * 成本价
	 */
	private BigDecimal costPrice;
	/**
	 * 价格类型
	 */
	private String priceType;
	/**
	 * 价格组
	 */
	private String priceGroup;
	/**
	 * 下游客户代码
	 */
	private String custCode;
	/**
	 * 开票价价格生效日期
	 */
	private String priceDate;
	/**
	 * 是否组合品
	 */
	private String isPortfolio;

	/**
	 * 价格
	 */
	private BigDecimal price;

	/**
	 * 组合品类型
	 */
	private String composeType;

	/**
	 * 扩展字段
	 */
	private String extChar1;

	/**
	 * 扩展字段
	 */
	private String extChar2;

	/**
	 * 扩展字段
	 */
	private String extChar3;

	/**
	 * 扩展字段
	 */
	private String extChar4;

	/**
	 * 扩展字段
	 */
	private String extChar5;

	/**
	 * 扩展字段
	 */
	private String extChar6;

	/**
	 * 扩展字段
	 */
	private String extChar7;

	/**
	 * 扩展字段
	 */
	private String extChar8;

	/**
	 * 扩展字段
	 */
	private String extChar9;

	/**
	 * 扩展字段
	 */
	private String extChar10;

	/**
	 * 有效期
	 */
	private String beginTime;
	/**
	 * End of the validity period begun by beginTime; both are kept as raw strings, so nothing here
	 * parses them or checks that the end falls after the start.
	 */
	private String endTime;
	/**
	 * 销售周期
	 */
	private Integer timeFlag;
	/**
	 * Kept apart from beginTime and not derived from it or from timeFlag; each of the three is
	 * set, compared and hashed on its own.
	 */
	private String startTime;
	

	/**
	 * 升档价
	 */
	private BigDecimal scopePrice;

	/**
	 * 选择类型
	 */
	private String selectType;
	/**
	 * 图片地址
	 */
	private String img;

	/**
	 * Image address, declared last and read by toString, equals and hashCode as their final field.
	 */
	public String getImg() {
		return img;
	}

	/**
	 * Stores the string as given; like the other setters it neither trims nor checks the format.
	 */
	public void setImg(String img) {
		this.img = img;
	}
	/**
	 * Returns the raw status string; callers comparing it with the 0/1 codes on the field must
	 * allow for null, which a fresh instance holds.
	 */
	public String getEnableStatus() {
		return enableStatus;
	}

	/**
	 * No uniqueness is kept on this code: two instances with the same wareCode but any other
	 * differing field are unequal under equals.
	 */
	public String getWareCode() {
		return wareCode;
	}

	public String getWareName() {
		return wareName;
	}

	/**
	 * Separate from wareText, whose field comment gives the same description label; the two are
	 * stored, compared and hashed independently.
	 */
	public String getMaterielDesc() {
		return materielDesc;
	}

	public String getBarCode() {
		return barCode;
	}

	/**
	 * Returned unchecked, so a value outside the 0/1 codes passes through unchanged.
	 */
	public String getShelfStatus() {
		return shelfStatus;
	}

	public String getRebateStatus() {
		return rebateStatus;
	}

	public String getWarePriority() {
		return warePriority;
	}

	public String getIsMarketMateriel() {
		return isMarketMateriel;
	}

	public String getBrand() {
		return brand;
	}

	public String getCategory() {
		return category;
	}

	public String getSaleUnit() {
		return saleUnit;
	}

	public String getMeterUnit() {
		return meterUnit;
	}

	public String getSpecification() {
		return specification;
	}

	/**
	 * Only reports the stored flag; this class does not hide or reject records marked as deleted.
	 */
	public String getDeleteStatus() {
		return deleteStatus;
	}

	public String getProductLevelCode() {
		return productLevelCode;
	}

	public String getProductLevelName() {
		return productLevelName;
	}

	public String getBudgetCode() {
		return budgetCode;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through it changes
	 * this object's toString, equals and hashCode.
	 */
	public List<TmWareSalerangeVo> getTmWareSalerangeVos() {
		return tmWareSalerangeVos;
	}

	/**
	 * Hands out the same list reference the setter received; null here means no list was set, and
	 * equals treats null as different from an empty list.
	 */
	public List<TmWareProductVo> getTmWareProductVos() {
		return tmWareProductVos;
	}

	public String getUrlPath() {
		return urlPath;
	}

	/**
	 * Shares the stored picture list with the caller; urlPath and img are separate strings and are
	 * not derived from these entries.
	 */
	public List<TmWarePicVo> getTmWarePicVos() {
		return tmWarePicVos;
	}

	public String getWareText() {
		return wareText;
	}

	/**
	 * Returned with its scale intact, which matters because equals and hashCode here use
	 * BigDecimal's scale-sensitive equality.
	 */
	public BigDecimal getStandPrice() {
		return standPrice;
	}

	public BigDecimal getCostPrice() {
		return costPrice;
	}

	public String getPriceType() {
		return priceType;
	}

	public String getPriceGroup() {
		return priceGroup;
	}

	public String getCustCode() {
		return custCode;
	}

	/**
	 * A raw string; no date type or format is imposed here.
	 */
	public String getPriceDate() {
		return priceDate;
	}

	/**
	 * A string flag rather than a boolean, so null, empty or any code may come back; composeType
	 * is not checked against it.
	 */
	public String getIsPortfolio() {
		return isPortfolio;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public String getComposeType() {
		return composeType;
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

	public String getBeginTime() {
		return beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	/**
	 * Boxed, so it can be null; unboxing it to int without a null check throws a
	 * NullPointerException.
	 */
	public Integer getTimeFlag() {
		return timeFlag;
	}

	public String getStartTime() {
		return startTime;
	}

	public BigDecimal getScopePrice() {
		return scopePrice;
	}

	public String getSelectType() {
		return selectType;
	}

	/**
	 * Accepts any string, including null and values other than 0 and 1; the codes in the field
	 * comment are not enforced.
	 */
	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public void setWareCode(String wareCode) {
		this.wareCode = wareCode;
	}

	public void setWareName(String wareName) {
		this.wareName = wareName;
	}

	public void setMaterielDesc(String materielDesc) {
		this.materielDesc = materielDesc;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	/**
	 * No check ties this flag to enableStatus or deleteStatus; any combination of the three can be
	 * stored.
	 */
	public void setShelfStatus(String shelfStatus) {
		this.shelfStatus = shelfStatus;
	}

	public void setRebateStatus(String rebateStatus) {
		this.rebateStatus = rebateStatus;
	}

	public void setWarePriority(String warePriority) {
		this.warePriority = warePriority;
	}

	public void setIsMarketMateriel(String isMarketMateriel) {
		this.isMarketMateriel = isMarketMateriel;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}

	public void setMeterUnit(String meterUnit) {
		this.meterUnit = meterUnit;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	/**
	 * Sets the flag only; the object stays fully usable and is compared on this value like any
	 * other field.
	 */
	public void setDeleteStatus(String deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	public void setProductLevelCode(String productLevelCode) {
		this.productLevelCode = productLevelCode;
	}

	public void setProductLevelName(String productLevelName) {
		this.productLevelName = productLevelName;
	}

	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
	 * that list show up in this object.
	 */
	public void setTmWareSalerangeVos(List<TmWareSalerangeVo> tmWareSalerangeVos) {
		this.tmWareSalerangeVos = tmWareSalerangeVos;
	}

	/**
	 * Null is accepted and kept; the getter then returns null instead of an empty list, so code
	 * iterating it needs a null check.
	 */
	public void setTmWareProductVos(List<TmWareProductVo> tmWareProductVos) {
		this.tmWareProductVos = tmWareProductVos;
	}

	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}

	/**
	 * Does not touch urlPath or img; those strings have to be set on their own if they are meant
	 * to match the list.
	 */
	public void setTmWarePicVos(List<TmWarePicVo> tmWarePicVos) {
		this.tmWarePicVos = tmWarePicVos;
	}

	public void setWareText(String wareText) {
		this.wareText = wareText;
	}

	/**
	 * Scale is kept: a value of 10.0 and one of 10.00 make two otherwise identical objects
	 * unequal, since BigDecimal.equals compares scale as well as value.
	 */
	public void setStandPrice(BigDecimal standPrice) {
		this.standPrice = standPrice;
	}

	/**
	 * No check against standPrice or price, so a cost above either is accepted.
	 */
	public void setCostPrice(BigDecimal costPrice) {
		this.costPrice = costPrice;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public void setPriceGroup(String priceGroup) {
		this.priceGroup = priceGroup;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public void setPriceDate(String priceDate) {
		this.priceDate = priceDate;
	}

	public void setIsPortfolio(String isPortfolio) {
		this.isPortfolio = isPortfolio;
	}

	/**
	 * Stores the value as given; no rounding or scale is applied, so any normalization has to
	 * happen before this call.
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * Stored whether or not isPortfolio is set; no consistency check links the two.
	 */
	public void setComposeType(String composeType) {
		this.composeType = composeType;
	}

	/**
	 * Generic slot with no meaning fixed by this class; like extChar2 to extChar10 it is compared
	 * and hashed like any named field.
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

	/**
	 * Stored as text with no parsing, so a malformed time is accepted here without error.
	 */
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * Any Integer, including null or a negative value, is accepted.
	 */
	public void setTimeFlag(Integer timeFlag) {
		this.timeFlag = timeFlag;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * Independent of price and standPrice; this setter does not compare it with either.
	 */
	public void setScopePrice(BigDecimal scopePrice) {
		this.scopePrice = scopePrice;
	}

	public void setSelectType(String selectType) {
		this.selectType = selectType;
	}

	@Override
	public String toString() {
		// Joins every field in declaration order through its getters, so list fields print through
		// List.toString and their element types' toString, and null fields print as the word null;
		// BaseVo's fields are not included because super.toString is not called.
		return "TmWareInfoVo(enableStatus=" + this.getEnableStatus() + ", wareCode=" + this.getWareCode() + ", wareName=" + this.getWareName() + ", materielDesc=" + this.getMaterielDesc() + ", barCode=" + this.getBarCode() + ", shelfStatus=" + this.getShelfStatus() + ", rebateStatus=" + this.getRebateStatus() + ", warePriority=" + this.getWarePriority() + ", isMarketMateriel=" + this.getIsMarketMateriel() + ", brand=" + this.getBrand() + ", category=" + this.getCategory() + ", saleUnit=" + this.getSaleUnit() + ", meterUnit=" + this.getMeterUnit() + ", specification=" + this.getSpecification() + ", deleteStatus=" + this.getDeleteStatus() + ", productLevelCode=" + this.getProductLevelCode() + ", productLevelName=" + this.getProductLevelName() + ", budgetCode=" + this.getBudgetCode() + ", tmWareSalerangeVos=" + this.getTmWareSalerangeVos() + ", tmWareProductVos=" + this.getTmWareProductVos() + ", urlPath=" + this.getUrlPath() + ", tmWarePicVos=" + this.getTmWarePicVos() + ", wareText=" + this.getWareText() + ", standPrice=" + this.getStandPrice() + ", costPrice=" + this.getCostPrice() + ", priceType=" + this.getPriceType() + ", priceGroup=" + this.getPriceGroup() + ", custCode=" + this.getCustCode() + ", priceDate=" + this.getPriceDate() + ", isPortfolio=" + this.getIsPortfolio() + ", price=" + this.getPrice() + ", composeType=" + this.getComposeType() + ", extChar1=" + this.getExtChar1() + ", extChar2=" + this.getExtChar2() + ", extChar3=" + this.getExtChar3() + ", extChar4=" + this.getExtChar4() + ", extChar5=" + this.getExtChar5() + ", extChar6=" + this.getExtChar6() + ", extChar7=" + this.getExtChar7() + ", extChar8=" + this.getExtChar8() + ", extChar9=" + this.getExtChar9() + ", extChar10=" + this.getExtChar10() + ", beginTime=" + this.getBeginTime() + ", endTime=" + this.getEndTime() + ", timeFlag=" + this.getTimeFlag() + ", startTime=" + this.getStartTime() + ", scopePrice=" + this.getScopePrice() + ", selectType=" + this.getSelectType() + ", img=" + this.getImg() + ")";
	}

	@Override
	public boolean equals(Object o) {
		// The same reference counts as equal without any field being read.
		if (o == this) return true;
		// instanceof is false for null, so a null argument returns false here.
		if (!(o instanceof TmWareInfoVo)) return false;
		TmWareInfoVo other = (TmWareInfoVo) o;
		// Asks the other object whether it accepts this type; a subclass overriding canEqual can
		// refuse, which keeps equals symmetric when that subclass adds fields.
		if (!other.canEqual(this)) return false;
		// Fields held by BaseVo are judged by its own equals before any field declared here is
		// read.
		if (!super.equals(o)) return false;
		// From here each field is compared in declaration order, and the first difference returns
		// false; two nulls count as equal, while null against any value, even an empty string,
		// counts as different.
		Object this$enableStatus = this.getEnableStatus();
		Object other$enableStatus = other.getEnableStatus();
		if (this$enableStatus == null ? other$enableStatus != null : !this$enableStatus.equals(other$enableStatus))
			return false;
		Object this$wareCode = this.getWareCode();
		Object other$wareCode = other.getWareCode();
		if (this$wareCode == null ? other$wareCode != null : !this$wareCode.equals(other$wareCode)) return false;
		Object this$wareName = this.getWareName();
		Object other$wareName = other.getWareName();
		if (this$wareName == null ? other$wareName != null : !this$wareName.equals(other$wareName)) return false;
		Object this$materielDesc = this.getMaterielDesc();
		Object other$materielDesc = other.getMaterielDesc();
		if (this$materielDesc == null ? other$materielDesc != null : !this$materielDesc.equals(other$materielDesc))
			return false;
		Object this$barCode = this.getBarCode();
		Object other$barCode = other.getBarCode();
		if (this$barCode == null ? other$barCode != null : !this$barCode.equals(other$barCode)) return false;
		Object this$shelfStatus = this.getShelfStatus();
		Object other$shelfStatus = other.getShelfStatus();
		if (this$shelfStatus == null ? other$shelfStatus != null : !this$shelfStatus.equals(other$shelfStatus))
			return false;
		Object this$rebateStatus = this.getRebateStatus();
		Object other$rebateStatus = other.getRebateStatus();
		if (this$rebateStatus == null ? other$rebateStatus != null : !this$rebateStatus.equals(other$rebateStatus))
			return false;
		Object this$warePriority = this.getWarePriority();
		Object other$warePriority = other.getWarePriority();
		if (this$warePriority == null ? other$warePriority != null : !this$warePriority.equals(other$warePriority))
			return false;
		Object this$isMarketMateriel = this.getIsMarketMateriel();
		Object other$isMarketMateriel = other.getIsMarketMateriel();
		if (this$isMarketMateriel == null ? other$isMarketMateriel != null : !this$isMarketMateriel.equals(other$isMarketMateriel))
			return false;
		Object this$brand = this.getBrand();
		Object other$brand = other.getBrand();
		if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
		Object this$category = this.getCategory();
		Object other$category = other.getCategory();
		if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
		Object this$saleUnit = this.getSaleUnit();
		Object other$saleUnit = other.getSaleUnit();
		if (this$saleUnit == null ? other$saleUnit != null : !this$saleUnit.equals(other$saleUnit)) return false;
		Object this$meterUnit = this.getMeterUnit();
		Object other$meterUnit = other.getMeterUnit();
		if (this$meterUnit == null ? other$meterUnit != null : !this$meterUnit.equals(other$meterUnit)) return false;
		Object this$specification = this.getSpecification();
		Object other$specification = other.getSpecification();
		if (this$specification == null ? other$specification != null : !this$specification.equals(other$specification))
			return false;
		Object this$deleteStatus = this.getDeleteStatus();
		Object other$deleteStatus = other.getDeleteStatus();
		if (this$deleteStatus == null ? other$deleteStatus != null : !this$deleteStatus.equals(other$deleteStatus))
			return false;
		Object this$productLevelCode = this.getProductLevelCode();
		Object other$productLevelCode = other.getProductLevelCode();
		if (this$productLevelCode == null ? other$productLevelCode != null : !this$productLevelCode.equals(other$productLevelCode))
			return false;
		Object this$productLevelName = this.getProductLevelName();
		Object other$productLevelName = other.getProductLevelName();
		if (this$productLevelName == null ? other$productLevelName != null : !this$productLevelName.equals(other$productLevelName))
			return false;
		Object this$budgetCode = this.getBudgetCode();
		Object other$budgetCode = other.getBudgetCode();
		if (this$budgetCode == null ? other$budgetCode != null : !this$budgetCode.equals(other$budgetCode))
			return false;
		// List fields compare by List.equals: same size and equal elements in the same order, so
		// the same sale ranges in another order make the objects unequal, and element equality
		// rests on the element type's equals.
		Object this$tmWareSalerangeVos = this.getTmWareSalerangeVos();
		Object other$tmWareSalerangeVos = other.getTmWareSalerangeVos();
		if (this$tmWareSalerangeVos == null ? other$tmWareSalerangeVos != null : !this$tmWareSalerangeVos.equals(other$tmWareSalerangeVos))
			return false;
		Object this$tmWareProductVos = this.getTmWareProductVos();
		Object other$tmWareProductVos = other.getTmWareProductVos();
		if (this$tmWareProductVos == null ? other$tmWareProductVos != null : !this$tmWareProductVos.equals(other$tmWareProductVos))
			return false;
		Object this$urlPath = this.getUrlPath();
		Object other$urlPath = other.getUrlPath();
		if (this$urlPath == null ? other$urlPath != null : !this$urlPath.equals(other$urlPath)) return false;
		Object this$tmWarePicVos = this.getTmWarePicVos();
		Object other$tmWarePicVos = other.getTmWarePicVos();
		if (this$tmWarePicVos == null ? other$tmWarePicVos != null : !this$tmWarePicVos.equals(other$tmWarePicVos))
			return false;
		Object this$wareText = this.getWareText();
		Object other$wareText = other.getWareText();
		if (this$wareText == null ? other$wareText != null : !this$wareText.equals(other$wareText)) return false;
		// BigDecimal.equals counts scale, so 5.0 and 5.00 differ here; compareTo would treat them
		// as equal but is not used.
		Object this$standPrice = this.getStandPrice();
		Object other$standPrice = other.getStandPrice();
		if (this$standPrice == null ? other$standPrice != null : !this$standPrice.equals(other$standPrice))
			return false;
		Object this$costPrice = this.getCostPrice();
		Object other$costPrice = other.getCostPrice();
		if (this$costPrice == null ? other$costPrice != null : !this$costPrice.equals(other$costPrice)) return false;
		Object this$priceType = this.getPriceType();
		Object other$priceType = other.getPriceType();
		if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType)) return false;
		Object this$priceGroup = this.getPriceGroup();
		Object other$priceGroup = other.getPriceGroup();
		if (this$priceGroup == null ? other$priceGroup != null : !this$priceGroup.equals(other$priceGroup))
			return false;
		Object this$custCode = this.getCustCode();
		Object other$custCode = other.getCustCode();
		if (this$custCode == null ? other$custCode != null : !this$custCode.equals(other$custCode)) return false;
		Object this$priceDate = this.getPriceDate();
		Object other$priceDate = other.getPriceDate();
		if (this$priceDate == null ? other$priceDate != null : !this$priceDate.equals(other$priceDate)) return false;
		Object this$isPortfolio = this.getIsPortfolio();
		Object other$isPortfolio = other.getIsPortfolio();
		if (this$isPortfolio == null ? other$isPortfolio != null : !this$isPortfolio.equals(other$isPortfolio))
			return false;
		Object this$price = this.getPrice();
		Object other$price = other.getPrice();
		if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
		Object this$composeType = this.getComposeType();
		Object other$composeType = other.getComposeType();
		if (this$composeType == null ? other$composeType != null : !this$composeType.equals(other$composeType))
			return false;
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
		Object this$extChar6 = this.getExtChar6();
		Object other$extChar6 = other.getExtChar6();
		if (this$extChar6 == null ? other$extChar6 != null : !this$extChar6.equals(other$extChar6)) return false;
		Object this$extChar7 = this.getExtChar7();
		Object other$extChar7 = other.getExtChar7();
		if (this$extChar7 == null ? other$extChar7 != null : !this$extChar7.equals(other$extChar7)) return false;
		Object this$extChar8 = this.getExtChar8();
		Object other$extChar8 = other.getExtChar8();
		if (this$extChar8 == null ? other$extChar8 != null : !this$extChar8.equals(other$extChar8)) return false;
		Object this$extChar9 = this.getExtChar9();
		Object other$extChar9 = other.getExtChar9();
		if (this$extChar9 == null ? other$extChar9 != null : !this$extChar9.equals(other$extChar9)) return false;
		Object this$extChar10 = this.getExtChar10();
		Object other$extChar10 = other.getExtChar10();
		if (this$extChar10 == null ? other$extChar10 != null : !this$extChar10.equals(other$extChar10)) return false;
		Object this$beginTime = this.getBeginTime();
		Object other$beginTime = other.getBeginTime();
		if (this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime)) return false;
		Object this$endTime = this.getEndTime();
		Object other$endTime = other.getEndTime();
		if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
		// Integer.equals is used, so a null timeFlag never equals one holding 0.
		Object this$timeFlag = this.getTimeFlag();
		Object other$timeFlag = other.getTimeFlag();
		if (this$timeFlag == null ? other$timeFlag != null : !this$timeFlag.equals(other$timeFlag)) return false;
		Object this$startTime = this.getStartTime();
		Object other$startTime = other.getStartTime();
		if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
		Object this$scopePrice = this.getScopePrice();
		Object other$scopePrice = other.getScopePrice();
		if (this$scopePrice == null ? other$scopePrice != null : !this$scopePrice.equals(other$scopePrice))
			return false;
		Object this$selectType = this.getSelectType();
		Object other$selectType = other.getSelectType();
		if (this$selectType == null ? other$selectType != null : !this$selectType.equals(other$selectType))
			return false;
		Object this$img = this.getImg();
		Object other$img = other.getImg();
		if (this$img == null ? other$img != null : !this$img.equals(other$img)) return false;
		// Reached only when BaseVo's check and every field comparison above agree.
		return true;
	}

	/**
	 * Called by equals on the other operand; a subclass that adds fields needs to override it to
	 * accept only its own type, or a base instance could equal a subclass instance that differs in
	 * those extra fields.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof TmWareInfoVo;
	}

	@Override
	public int hashCode() {
		// Odd prime multiplier applied once per field; int arithmetic wraps on overflow without
		// error, which does no harm to a hash.
		final int PRIME = 59;
		// Starting from BaseVo's hash keeps the hash consistent with equals, which also consults
		// BaseVo.
		int result = super.hashCode();
		Object $enableStatus = this.getEnableStatus();
		// A null field adds 43 in place of a hash; for example, with a seed of 0 and enableStatus
		// and wareCode both null, result is 0*59+43 = 43, then 43*59+43 = 2580.
		result = result * PRIME + ($enableStatus == null ? 43 : $enableStatus.hashCode());
		Object $wareCode = this.getWareCode();
		result = result * PRIME + ($wareCode == null ? 43 : $wareCode.hashCode());
		Object $wareName = this.getWareName();
		result = result * PRIME + ($wareName == null ? 43 : $wareName.hashCode());
		Object $materielDesc = this.getMaterielDesc();
		result = result * PRIME + ($materielDesc == null ? 43 : $materielDesc.hashCode());
		Object $barCode = this.getBarCode();
		result = result * PRIME + ($barCode == null ? 43 : $barCode.hashCode());
		Object $shelfStatus = this.getShelfStatus();
		result = result * PRIME + ($shelfStatus == null ? 43 : $shelfStatus.hashCode());
		Object $rebateStatus = this.getRebateStatus();
		result = result * PRIME + ($rebateStatus == null ? 43 : $rebateStatus.hashCode());
		Object $warePriority = this.getWarePriority();
		result = result * PRIME + ($warePriority == null ? 43 : $warePriority.hashCode());
		Object $isMarketMateriel = this.getIsMarketMateriel();
		result = result * PRIME + ($isMarketMateriel == null ? 43 : $isMarketMateriel.hashCode());
		Object $brand = this.getBrand();
		result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
		Object $category = this.getCategory();
		result = result * PRIME + ($category == null ? 43 : $category.hashCode());
		Object $saleUnit = this.getSaleUnit();
		result = result * PRIME + ($saleUnit == null ? 43 : $saleUnit.hashCode());
		Object $meterUnit = this.getMeterUnit();
		result = result * PRIME + ($meterUnit == null ? 43 : $meterUnit.hashCode());
		Object $specification = this.getSpecification();
		result = result * PRIME + ($specification == null ? 43 : $specification.hashCode());
		Object $deleteStatus = this.getDeleteStatus();
		result = result * PRIME + ($deleteStatus == null ? 43 : $deleteStatus.hashCode());
		Object $productLevelCode = this.getProductLevelCode();
		result = result * PRIME + ($productLevelCode == null ? 43 : $productLevelCode.hashCode());
		Object $productLevelName = this.getProductLevelName();
		result = result * PRIME + ($productLevelName == null ? 43 : $productLevelName.hashCode());
		Object $budgetCode = this.getBudgetCode();
		result = result * PRIME + ($budgetCode == null ? 43 : $budgetCode.hashCode());
		Object $tmWareSalerangeVos = this.getTmWareSalerangeVos();
		// List.hashCode combines the element hashes in order, so reordering entries changes the
		// result just as it changes equals.
		result = result * PRIME + ($tmWareSalerangeVos == null ? 43 : $tmWareSalerangeVos.hashCode());
		Object $tmWareProductVos = this.getTmWareProductVos();
		result = result * PRIME + ($tmWareProductVos == null ? 43 : $tmWareProductVos.hashCode());
		Object $urlPath = this.getUrlPath();
		result = result * PRIME + ($urlPath == null ? 43 : $urlPath.hashCode());
		Object $tmWarePicVos = this.getTmWarePicVos();
		result = result * PRIME + ($tmWarePicVos == null ? 43 : $tmWarePicVos.hashCode());
		Object $wareText = this.getWareText();
		result = result * PRIME + ($wareText == null ? 43 : $wareText.hashCode());
		Object $standPrice = this.getStandPrice();
		// BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals above.
		result = result * PRIME + ($standPrice == null ? 43 : $standPrice.hashCode());
		Object $costPrice = this.getCostPrice();
		result = result * PRIME + ($costPrice == null ? 43 : $costPrice.hashCode());
		Object $priceType = this.getPriceType();
		result = result * PRIME + ($priceType == null ? 43 : $priceType.hashCode());
		Object $priceGroup = this.getPriceGroup();
		result = result * PRIME + ($priceGroup == null ? 43 : $priceGroup.hashCode());
		Object $custCode = this.getCustCode();
		result = result * PRIME + ($custCode == null ? 43 : $custCode.hashCode());
		Object $priceDate = this.getPriceDate();
		result = result * PRIME + ($priceDate == null ? 43 : $priceDate.hashCode());
		Object $isPortfolio = this.getIsPortfolio();
		result = result * PRIME + ($isPortfolio == null ? 43 : $isPortfolio.hashCode());
		Object $price = this.getPrice();
		result = result * PRIME + ($price == null ? 43 : $price.hashCode());
		Object $composeType = this.getComposeType();
		result = result * PRIME + ($composeType == null ? 43 : $composeType.hashCode());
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
		Object $beginTime = this.getBeginTime();
		result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
		Object $endTime = this.getEndTime();
		result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
		Object $timeFlag = this.getTimeFlag();
		// Integer.hashCode is the int value itself, so a timeFlag of 0 adds 0 at this step while
		// null adds 43.
		result = result * PRIME + ($timeFlag == null ? 43 : $timeFlag.hashCode());
		Object $startTime = this.getStartTime();
		result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
		Object $scopePrice = this.getScopePrice();
		result = result * PRIME + ($scopePrice == null ? 43 : $scopePrice.hashCode());
		Object $selectType = this.getSelectType();
		result = result * PRIME + ($selectType == null ? 43 : $selectType.hashCode());
		Object $img = this.getImg();
		// Last field mixed in; the sequence mirrors the order used in equals and toString, so a
		// new field has to be added to all three.
		result = result * PRIME + ($img == null ? 43 : $img.hashCode());
		return result;
	}
}
