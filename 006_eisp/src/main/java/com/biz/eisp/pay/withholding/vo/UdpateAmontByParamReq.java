/*
 * Carries the criteria and the new amount for a request that modifies withholding results by
 * condition. Most fields are plain strings describing the withholding line, its activity,
 * organization, customer, budget subject, activity categories and product, and finalAmount holds
 * the amount after modification. Lombok generates a getter and setter for each field, and the
 * hand-written toString reads every field through those getters. No field carries a validation
 * constraint, so any of them may arrive null.
 */
package com.biz.eisp.pay.withholding.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 根据条件修改预提结果的接口
 */
@ApiModel(value = "根据条件修改预提结果的接口")
public class UdpateAmontByParamReq extends BaseVo {

    /**
     * The withholding type is a free string; no set of allowed values is enforced here.
     */
    @Getter
    @Setter
    @ApiModelProperty(value = "预提类型")
    private String type;

    @Getter
    @Setter
    @ApiModelProperty(value = "预提明细编号")
    private String code;

    /**
     * The date is kept as a String, so no format is checked when the request is bound; the same
     * holds for actDate, beginTime and endTime.
     */
    @Getter
    @Setter
    @ApiModelProperty(value = "预提日期")
    private String withholdingDate;

    @Getter
    @Setter
    @ApiModelProperty(value = "活动年月")
    private String actDate;

    @Getter
    @Setter
    @ApiModelProperty(value = "活动头表code")
    private String actCode;

    @Getter
    @Setter
    @ApiModelProperty(value = "活动头表名称")
    private String actName;

    @Getter
    @Setter
    @ApiModelProperty(value = "活动明细编号")
    private String actDetailCode;

    /**
     * The organization comes both by name and by code (orgCode below), and the two are set
     * independently of each other.
     */
    @Getter
    @Setter
    @ApiModelProperty(value = "组织")
    private String orgName;

    @Getter
    @Setter
    @ApiModelProperty(value = "组织编码")
    private String orgCode;

    /**
     * Customer, budget subject, activity categories and product likewise each arrive as a code and
     * name pair set separately.
     */
    @Getter
    @Setter
    @ApiModelProperty(value = "客户编码")
    private String custCode;

    @Getter
    @Setter
    @ApiModelProperty(value = "客户名称")
    private String custName;

    @Getter
    @Setter
    @ApiModelProperty(value = "预算科目编码")
    private String budgetSubjectsCode;

    @Getter
    @Setter
    @ApiModelProperty(value = "预算科目名称")
    private String budgetSubjectsName;

    @Getter
    @Setter
    @ApiModelProperty(value = "活动大类编码")
    private String categoriesCode;

    @Getter
    @Setter
    @ApiModelProperty(value = "活动大类名称")
    private String categoriesName;

    @Getter
    @Setter
    @ApiModelProperty(value = "活动细类编码")
    private String fineCode;

    @Getter
    @Setter
    @ApiModelProperty(value = "活动细类名称")
    private String fineName;

    @Getter
    @Setter
    @ApiModelProperty(value = "产品层级编码")
    private String productLevelCode;

    @Getter
    @Setter
    @ApiModelProperty(value = "产品层级名称")
    private String productLevelName;

    @Getter
    @Setter
    @ApiModelProperty(value = "产品编码")
    private String productCode;

    @Getter
    @Setter
    @ApiModelProperty(value = "产品名称")
    private String productName;

    @Getter
    @Setter
    @ApiModelProperty(value = "活动开始时间")
    private String beginTime;

    @Getter
    @Setter
    @ApiModelProperty(value = "活动结束时间")
    private String endTime;

    @Getter
    @Setter
    @ApiModelProperty(value = "支付方式")
    private String payType;

    /**
     * BigDecimal keeps the new amount exact in decimal, with no binary floating-point rounding;
     * null is accepted since nothing checks it.
     */
    @Getter
    @Setter
    @ApiModelProperty(value = "修改后的金额")
    private BigDecimal finalAmount;

    /**
     * Lists all fields declared in this class, in declaration order, through their getters; fields
     * inherited from BaseVo are not printed.
     */
    @Override
    public String toString() {
        // String concatenation turns unset fields into the text null, so a freshly built request
        // prints type=null, code=null and so on up to finalAmount=null.
        return "UdpateAmontByParamReq(" +
                "type=" + getType() +
                ", code=" + getCode() +
                ", withholdingDate=" + getWithholdingDate() +
                ", actDate=" + getActDate() +
                ", actCode=" + getActCode() +
                ", actName=" + getActName() +
                ", actDetailCode=" + getActDetailCode() +
                ", orgName=" + getOrgName() +
                ", orgCode=" + getOrgCode() +
                ", custCode=" + getCustCode() +
                ", custName=" + getCustName() +
                ", budgetSubjectsCode=" + getBudgetSubjectsCode() +
                ", budgetSubjectsName=" + getBudgetSubjectsName() +
                ", categoriesCode=" + getCategoriesCode() +
                ", categoriesName=" + getCategoriesName() +
                ", fineCode=" + getFineCode() +
                ", fineName=" + getFineName() +
                ", productLevelCode=" + getProductLevelCode() +
                ", productLevelName=" + getProductLevelName() +
                ", productCode=" + getProductCode() +
                ", productName=" + getProductName() +
                ", beginTime=" + getBeginTime() +
                ", endTime=" + getEndTime() +
                ", payType=" + getPayType() +
                ", finalAmount=" + getFinalAmount() +
                ")";
    }
}
