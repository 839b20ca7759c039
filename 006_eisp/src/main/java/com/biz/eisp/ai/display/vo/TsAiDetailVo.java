/*
 * Holds the AI recognition details for one record, split into five sections: shelf display, staff,
 * storefront sign, highway billboard and price tag. Each section has a boolean flag that starts
 * false and tells the front end whether to show that section, plus counts, rates, result strings,
 * detail lists and picture lists. Callers fill an instance through its setters and read it back
 * through its getters. equals, hashCode and toString all go through those getters and cover every
 * field in the same order, so two instances with the same contents compare equal and hash alike.
 */
package com.biz.eisp.ai.display.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * AI 详细信息
 */
public class TsAiDetailVo {

    /**
     * 陈列
     */
    //是否有 陈列识别  用以区分前端 是否显示
    @ApiModelProperty(value = "是否有 陈列识别  用以区分前端 是否显示")
    private boolean isDisplay = false;
    //本品种类
    @ApiModelProperty(value = "本品种类")
    private BigDecimal productTypeNum;
    //本品数量
    @ApiModelProperty(value = "本品数量")
    private BigDecimal productNum;
    //竞品数量
    @ApiModelProperty(value = "竞品数量")
    private BigDecimal productCompeting;
    //分销占有率
    @ApiModelProperty(value = "分销占有率")
    private BigDecimal distributionRate;
    //分销占有率 评判结果
    @ApiModelProperty(value = "分销占有率 评判结果")
    private String distributionResult = "合格";
    //陈列占有率
    @ApiModelProperty(value = "陈列占有率")
    private BigDecimal displayRate;
    //陈列占有率 评判结果
    @ApiModelProperty(value = "陈列占有率 评判结果")
    private String displayResult = "合格";
    //陈列类型
    @ApiModelProperty(value = "陈列类型")
    private String displayType;
    //是否有促销物料
    @ApiModelProperty(value = "是否有促销物料")
    private String haveProm;
    //促销物料评判结果
    @ApiModelProperty(value = "促销物料评判结果")
    private String promResult;
    //检测结果
    @ApiModelProperty(value = "识别产品结果")
    private List<TsAiProductDetailVo> prodetails;
    //陈列图片集
    private List<String> disPicList;

    /**
     * 人员
     */
    //是否有 人员识别  用以区分前端 是否显示
    @ApiModelProperty(value = "是否有 人员识别  用以区分前端 是否显示")
    private boolean isPerson = false;
    //人员数量
    @ApiModelProperty(value = "人员数量")
    private BigDecimal personNum;
    //人员图片
    @ApiModelProperty(value = "人员图片")
    private List<String> personPicList;

    /**
     * 门头
     */
    //是否有 门头识别  用以区分前端 是否显示
    @ApiModelProperty(value = "是否有 门头识别  用以区分前端 是否显示")
    private boolean isTerminal = false;
    //门头名称
    @ApiModelProperty(value = "门头名称")
    private String terminalName;
    //门头图片
    @ApiModelProperty(value = "门头图片")
    private List<String> terminalPicList;


    /**
     * 高速大牌
     */
    //是否有 高速大牌识别  用以区分前端 是否显示
    @ApiModelProperty(value = "是否有 高速大牌识别  用以区分前端 是否显示")
    private boolean isHighSpeed = false;
    //位置
    @ApiModelProperty(value = "位置")
    private String address;
    //大牌状况
    @ApiModelProperty(value = "大牌状况")
    private String bigResult;
    //高速大牌图片
    @ApiModelProperty(value = "高速大牌图片")
    private List<String> bigPicList;

    /**
     * 价签
     */

    //是否有 价签识别  用以区分前端 是否显示
    @ApiModelProperty(value = "是否有 高速大牌识别  用以区分前端 是否显示")
    private boolean isPrice = false;
    //识别产品结果
    @ApiModelProperty(value = "识别产品结果")
    private List<TsAiProductDetailVo> pricedetails;
    //价签图片
    @ApiModelProperty(value = "价签图片")
    private List<String> pricePicList;

    /**
     * Under JavaBeans naming, this getter and setDisplay form a property called "display", not
     * "isDisplay". The flag stays false until setDisplay(true) is called, since the field starts
     * at false.
     */
    public boolean isDisplay() {
        return isDisplay;
    }

    /**
     * No default value is set, so this returns null until setProductTypeNum is called. The same
     * holds for every BigDecimal field here.
     */
    public BigDecimal getProductTypeNum() {
        return productTypeNum;
    }

    public BigDecimal getProductNum() {
        return productNum;
    }

    public BigDecimal getProductCompeting() {
        return productCompeting;
    }

    public BigDecimal getDistributionRate() {
        return distributionRate;
    }

    /**
     * Returns "合格" on a fresh instance, because the field is initialised to that string. It
     * becomes null only if setDistributionResult(null) is called.
     */
    public String getDistributionResult() {
        return distributionResult;
    }

    public BigDecimal getDisplayRate() {
        return displayRate;
    }

    /**
     * Like distributionResult, this starts as "合格" rather than null.
     */
    public String getDisplayResult() {
        return displayResult;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getHaveProm() {
        return haveProm;
    }

    public String getPromResult() {
        return promResult;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through the result
     * changes this object, and with it the results of equals and hashCode.
     */
    public List<TsAiProductDetailVo> getProdetails() {
        return prodetails;
    }

    /**
     * Null until set. Like the other picture lists, it is handed back as the same list object that
     * was stored.
     */
    public List<String> getDisPicList() {
        return disPicList;
    }

    /**
     * Flag for the staff section. It follows the same naming rule as isDisplay, so the bean
     * property is "person".
     */
    public boolean isPerson() {
        return isPerson;
    }

    public BigDecimal getPersonNum() {
        return personNum;
    }

    public List<String> getPersonPicList() {
        return personPicList;
    }

    /**
     * Flag for the storefront section; the bean property is "terminal".
     */
    public boolean isTerminal() {
        return isTerminal;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public List<String> getTerminalPicList() {
        return terminalPicList;
    }

    /**
     * Flag for the highway billboard section; the bean property is "highSpeed".
     */
    public boolean isHighSpeed() {
        return isHighSpeed;
    }

    public String getAddress() {
        return address;
    }

    public String getBigResult() {
        return bigResult;
    }

    public List<String> getBigPicList() {
        return bigPicList;
    }

    /**
     * Flag for the price tag section; the bean property is "price".
     */
    public boolean isPrice() {
        return isPrice;
    }

    /**
     * Uses the same element type as prodetails, but it is a separate field. Filling one list
     * leaves the other unchanged.
     */
    public List<TsAiProductDetailVo> getPricedetails() {
        return pricedetails;
    }

    public List<String> getPricePicList() {
        return pricePicList;
    }

    /**
     * Named setDisplay rather than setIsDisplay so that it pairs with isDisplay() as one boolean
     * bean property.
     */
    public void setDisplay(boolean isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setProductTypeNum(BigDecimal productTypeNum) {
        this.productTypeNum = productTypeNum;
    }

    public void setProductNum(BigDecimal productNum) {
        this.productNum = productNum;
    }

    public void setProductCompeting(BigDecimal productCompeting) {
        this.productCompeting = productCompeting;
    }

    public void setDistributionRate(BigDecimal distributionRate) {
        this.distributionRate = distributionRate;
    }

    public void setDistributionResult(String distributionResult) {
        this.distributionResult = distributionResult;
    }

    public void setDisplayRate(BigDecimal displayRate) {
        this.displayRate = displayRate;
    }

    /**
     * Overwrites the "合格" default. Passing null here makes getDisplayResult return null from then
     * on.
     */
    public void setDisplayResult(String displayResult) {
        this.displayResult = displayResult;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setHaveProm(String haveProm) {
        this.haveProm = haveProm;
    }

    public void setPromResult(String promResult) {
        this.promResult = promResult;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show up in this object.
     */
    public void setProdetails(List<TsAiProductDetailVo> prodetails) {
        this.prodetails = prodetails;
    }

    public void setDisPicList(List<String> disPicList) {
        this.disPicList = disPicList;
    }

    /**
     * Same pattern as setDisplay: it sets the staff flag and pairs with isPerson().
     */
    public void setPerson(boolean isPerson) {
        this.isPerson = isPerson;
    }

    public void setPersonNum(BigDecimal personNum) {
        this.personNum = personNum;
    }

    public void setPersonPicList(List<String> personPicList) {
        this.personPicList = personPicList;
    }

    public void setTerminal(boolean isTerminal) {
        this.isTerminal = isTerminal;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setTerminalPicList(List<String> terminalPicList) {
        this.terminalPicList = terminalPicList;
    }

    public void setHighSpeed(boolean isHighSpeed) {
        this.isHighSpeed = isHighSpeed;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBigResult(String bigResult) {
        this.bigResult = bigResult;
    }

    public void setBigPicList(List<String> bigPicList) {
        this.bigPicList = bigPicList;
    }

    /**
     * Sets the price tag flag and pairs with isPrice().
     */
    public void setPrice(boolean isPrice) {
        this.isPrice = isPrice;
    }

    /**
     * Keeps the reference as given; no copy is made and null is accepted.
     */
    public void setPricedetails(List<TsAiProductDetailVo> pricedetails) {
        this.pricedetails = pricedetails;
    }

    public void setPricePicList(List<String> pricePicList) {
        this.pricePicList = pricePicList;
    }

    /**
     * Compares all 26 fields one by one in declaration order and returns false at the first
     * mismatch. Nulls on both sides count as equal, while a null on only one side counts as
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is always equal to itself, so the field walk is skipped.
        if (o == this) return true;
        // A null argument fails this instanceof test, so equals(null) returns false without
        // throwing.
        if (!(o instanceof TsAiDetailVo)) return false;
        final TsAiDetailVo other = (TsAiDetailVo) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // can then refuse, which keeps equals symmetric across class levels.
        if (!other.canEqual((Object) this)) return false;
        // Boolean flags are compared directly with != because they are primitives.
        if (this.isDisplay() != other.isDisplay()) return false;
        final Object this$productTypeNum = this.getProductTypeNum();
        final Object other$productTypeNum = other.getProductTypeNum();
        // BigDecimal.equals also compares scale. For example, 1.0 and 1.00 make this check fail
        // even though they have the same numeric value.
        if (this$productTypeNum == null ? other$productTypeNum != null : !this$productTypeNum.equals(other$productTypeNum))
            return false;
        final Object this$productNum = this.getProductNum();
        final Object other$productNum = other.getProductNum();
        if (this$productNum == null ? other$productNum != null : !this$productNum.equals(other$productNum))
            return false;
        final Object this$productCompeting = this.getProductCompeting();
        final Object other$productCompeting = other.getProductCompeting();
        if (this$productCompeting == null ? other$productCompeting != null : !this$productCompeting.equals(other$productCompeting))
            return false;
        final Object this$distributionRate = this.getDistributionRate();
        final Object other$distributionRate = other.getDistributionRate();
        if (this$distributionRate == null ? other$distributionRate != null : !this$distributionRate.equals(other$distributionRate))
            return false;
        final Object this$distributionResult = this.getDistributionResult();
        final Object other$distributionResult = other.getDistributionResult();
        // With the "合格" default on both sides, two fresh instances pass this check.
        if (this$distributionResult == null ? other$distributionResult != null : !this$distributionResult.equals(other$distributionResult))
            return false;
        final Object this$displayRate = this.getDisplayRate();
        final Object other$displayRate = other.getDisplayRate();
        if (this$displayRate == null ? other$displayRate != null : !this$displayRate.equals(other$displayRate))
            return false;
        final Object this$displayResult = this.getDisplayResult();
        final Object other$displayResult = other.getDisplayResult();
        if (this$displayResult == null ? other$displayResult != null : !this$displayResult.equals(other$displayResult))
            return false;
        final Object this$displayType = this.getDisplayType();
        final Object other$displayType = other.getDisplayType();
        if (this$displayType == null ? other$displayType != null : !this$displayType.equals(other$displayType))
            return false;
        final Object this$haveProm = this.getHaveProm();
        final Object other$haveProm = other.getHaveProm();
        if (this$haveProm == null ? other$haveProm != null : !this$haveProm.equals(other$haveProm))
            return false;
        final Object this$promResult = this.getPromResult();
        final Object other$promResult = other.getPromResult();
        if (this$promResult == null ? other$promResult != null : !this$promResult.equals(other$promResult))
            return false;
        final Object this$prodetails = this.getProdetails();
        final Object other$prodetails = other.getProdetails();
        // List.equals compares element by element in order, using each TsAiProductDetailVo's own
        // equals. The same items in a different order make the objects unequal.
        if (this$prodetails == null ? other$prodetails != null : !this$prodetails.equals(other$prodetails))
            return false;
        final Object this$disPicList = this.getDisPicList();
        final Object other$disPicList = other.getDisPicList();
        if (this$disPicList == null ? other$disPicList != null : !this$disPicList.equals(other$disPicList))
            return false;
        // The staff section check begins here; the fields before it belong to the display section.
        if (this.isPerson() != other.isPerson()) return false;
        final Object this$personNum = this.getPersonNum();
        final Object other$personNum = other.getPersonNum();
        if (this$personNum == null ? other$personNum != null : !this$personNum.equals(other$personNum))
            return false;
        final Object this$personPicList = this.getPersonPicList();
        final Object other$personPicList = other.getPersonPicList();
        if (this$personPicList == null ? other$personPicList != null : !this$personPicList.equals(other$personPicList))
            return false;
        if (this.isTerminal() != other.isTerminal()) return false;
        final Object this$terminalName = this.getTerminalName();
        final Object other$terminalName = other.getTerminalName();
        if (this$terminalName == null ? other$terminalName != null : !this$terminalName.equals(other$terminalName))
            return false;
        final Object this$terminalPicList = this.getTerminalPicList();
        final Object other$terminalPicList = other.getTerminalPicList();
        if (this$terminalPicList == null ? other$terminalPicList != null : !this$terminalPicList.equals(other$terminalPicList))
            return false;
        // The highway billboard section is compared from here on.
        if (this.isHighSpeed() != other.isHighSpeed()) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address))
            return false;
        final Object this$bigResult = this.getBigResult();
        final Object other$bigResult = other.getBigResult();
        if (this$bigResult == null ? other$bigResult != null : !this$bigResult.equals(other$bigResult))
            return false;
        final Object this$bigPicList = this.getBigPicList();
        final Object other$bigPicList = other.getBigPicList();
        if (this$bigPicList == null ? other$bigPicList != null : !this$bigPicList.equals(other$bigPicList))
            return false;
        // The price tag section is compared last, so a difference there is found only after all
        // earlier fields have matched.
        if (this.isPrice() != other.isPrice()) return false;
        final Object this$pricedetails = this.getPricedetails();
        final Object other$pricedetails = other.getPricedetails();
        if (this$pricedetails == null ? other$pricedetails != null : !this$pricedetails.equals(other$pricedetails))
            return false;
        final Object this$pricePicList = this.getPricePicList();
        final Object other$pricePicList = other.getPricePicList();
        if (this$pricePicList == null ? other$pricePicList != null : !this$pricePicList.equals(other$pricePicList))
            return false;
        // Reached only when every one of the 26 fields has matched.
        return true;
    }

    /**
     * Accepts any TsAiDetailVo, including subclasses, unless a subclass overrides this method.
     * equals calls it on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TsAiDetailVo;
    }

    /**
     * Combines the same 26 fields in the same order as equals. Objects that equals treats as equal
     * therefore always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds that field's part. A null field
        // adds 43, a true flag adds 79 and a false flag adds 97.
        final int PRIME = 59;
        int result = 1;
        // Worked start: with isDisplay false, result becomes 1*59+97 = 156. If productTypeNum is
        // then null, the next step gives 156*59+43 = 9247.
        result = result * PRIME + (this.isDisplay() ? 79 : 97);
        final Object $productTypeNum = this.getProductTypeNum();
        // BigDecimal.hashCode depends on scale as well as value, which matches the scale-aware
        // check in equals.
        result = result * PRIME + ($productTypeNum == null ? 43 : $productTypeNum.hashCode());
        final Object $productNum = this.getProductNum();
        result = result * PRIME + ($productNum == null ? 43 : $productNum.hashCode());
        final Object $productCompeting = this.getProductCompeting();
        result = result * PRIME + ($productCompeting == null ? 43 : $productCompeting.hashCode());
        final Object $distributionRate = this.getDistributionRate();
        result = result * PRIME + ($distributionRate == null ? 43 : $distributionRate.hashCode());
        final Object $distributionResult = this.getDistributionResult();
        // On a fresh instance this field holds "合格", so it adds that string's hash rather than 43.
        result = result * PRIME + ($distributionResult == null ? 43 : $distributionResult.hashCode());
        final Object $displayRate = this.getDisplayRate();
        result = result * PRIME + ($displayRate == null ? 43 : $displayRate.hashCode());
        final Object $displayResult = this.getDisplayResult();
        result = result * PRIME + ($displayResult == null ? 43 : $displayResult.hashCode());
        final Object $displayType = this.getDisplayType();
        result = result * PRIME + ($displayType == null ? 43 : $displayType.hashCode());
        final Object $haveProm = this.getHaveProm();
        result = result * PRIME + ($haveProm == null ? 43 : $haveProm.hashCode());
        final Object $promResult = this.getPromResult();
        result = result * PRIME + ($promResult == null ? 43 : $promResult.hashCode());
        final Object $prodetails = this.getProdetails();
        // A list's hash is built from its elements' hashes. Changing a stored list therefore
        // changes this object's hash, and an instance kept as a hash key would then no longer be
        // found.
        result = result * PRIME + ($prodetails == null ? 43 : $prodetails.hashCode());
        final Object $disPicList = this.getDisPicList();
        result = result * PRIME + ($disPicList == null ? 43 : $disPicList.hashCode());
        // Each section flag adds 79 or 97 at a fixed place in the sequence, so two instances that
        // differ only in one flag hash differently.
        result = result * PRIME + (this.isPerson() ? 79 : 97);
        final Object $personNum = this.getPersonNum();
        result = result * PRIME + ($personNum == null ? 43 : $personNum.hashCode());
        final Object $personPicList = this.getPersonPicList();
        result = result * PRIME + ($personPicList == null ? 43 : $personPicList.hashCode());
        result = result * PRIME + (this.isTerminal() ? 79 : 97);
        final Object $terminalName = this.getTerminalName();
        result = result * PRIME + ($terminalName == null ? 43 : $terminalName.hashCode());
        final Object $terminalPicList = this.getTerminalPicList();
        result = result * PRIME + ($terminalPicList == null ? 43 : $terminalPicList.hashCode());
        result = result * PRIME + (this.isHighSpeed() ? 79 : 97);
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $bigResult = this.getBigResult();
        result = result * PRIME + ($bigResult == null ? 43 : $bigResult.hashCode());
        final Object $bigPicList = this.getBigPicList();
        result = result * PRIME + ($bigPicList == null ? 43 : $bigPicList.hashCode());
        result = result * PRIME + (this.isPrice() ? 79 : 97);
        final Object $pricedetails = this.getPricedetails();
        result = result * PRIME + ($pricedetails == null ? 43 : $pricedetails.hashCode());
        final Object $pricePicList = this.getPricePicList();
        result = result * PRIME + ($pricePicList == null ? 43 : $pricePicList.hashCode());
        // The int arithmetic is allowed to overflow and wrap around. Across 26 steps of
        // multiplying by 59 the value may turn negative, which is still a valid hash.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in field order and prints each list through its own
        // toString, so product details appear in whatever format TsAiProductDetailVo.toString
        // gives. Null fields print as "null", and the flags print under their field names, such as
        // isDisplay=false.
        return "TsAiDetailVo(isDisplay=" + this.isDisplay() + ", productTypeNum=" + this.getProductTypeNum() + ", productNum=" + this.getProductNum() + ", productCompeting=" + this.getProductCompeting() + ", distributionRate=" + this.getDistributionRate() + ", distributionResult=" + this.getDistributionResult() + ", displayRate=" + this.getDisplayRate() + ", displayResult=" + this.getDisplayResult() + ", displayType=" + this.getDisplayType() + ", haveProm=" + this.getHaveProm() + ", promResult=" + this.getPromResult() + ", prodetails=" + this.getProdetails() + ", disPicList=" + this.getDisPicList() + ", isPerson=" + this.isPerson() + ", personNum=" + this.getPersonNum() + ", personPicList=" + this.getPersonPicList() + ", isTerminal=" + this.isTerminal() + ", terminalName=" + this.getTerminalName() + ", terminalPicList=" + this.getTerminalPicList() + ", isHighSpeed=" + this.isHighSpeed() + ", address=" + this.getAddress() + ", bigResult=" + this.getBigResult() + ", bigPicList=" + this.getBigPicList() + ", isPrice=" + this.isPrice() + ", pricedetails=" + this.getPricedetails() + ", pricePicList=" + this.getPricePicList() + ")";
    }
}
