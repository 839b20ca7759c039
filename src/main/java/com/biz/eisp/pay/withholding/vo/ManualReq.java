/*
 * Carries one manually entered withholding row. It has the same descriptive string fields as the
 * delete request, minus type and code, plus two amounts. Lombok generates the accessors, and
 * nothing in the class checks presence or format.
 */
package com.biz.eisp.pay.withholding.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 手动预提的接口参数: one manual withholding row.
 */
@Getter
@Setter
@ApiModel(value = "手动预提的接口参数")
public class ManualReq extends BaseVo {

    /**
     * As in the other request classes, dates arrive as unchecked strings.
     */
    @ApiModelProperty(value = "预提日期")
    private String withholdingDate;

    @ApiModelProperty(value = "活动年月")
    private String actDate;

    @ApiModelProperty(value = "活动头表code")
    private String actCode;

    @ApiModelProperty(value = "活动头表名称")
    private String actName;

    @ApiModelProperty(value = "活动明细编号")
    private String actDetailCode;

    @ApiModelProperty(value = "组织")
    private String orgName;

    @ApiModelProperty(value = "组织编码")
    private String orgCode;

    @ApiModelProperty(value = "客户编码")
    private String custCode;

    @ApiModelProperty(value = "客户名称")
    private String custName;

    @ApiModelProperty(value = "预算科目编码")
    private String budgetSubjectsCode;

    @ApiModelProperty(value = "预算科目名称")
    private String budgetSubjectsName;

    @ApiModelProperty(value = "活动大类编码")
    private String categoriesCode;

    @ApiModelProperty(value = "活动大类名称")
    private String categoriesName;

    @ApiModelProperty(value = "活动细类编码")
    private String fineCode;

    @ApiModelProperty(value = "活动细类名称")
    private String fineName;

    @ApiModelProperty(value = "产品层级编码")
    private String productLevelCode;

    @ApiModelProperty(value = "产品层级名称")
    private String productLevelName;

    @ApiModelProperty(value = "产品编码")
    private String productCode;

    @ApiModelProperty(value = "产品名称")
    private String productName;

    @ApiModelProperty(value = "预提有效时间(开始)")
    private String beginTime;

    @ApiModelProperty(value = "预提有效时间(结束)")
    private String endTime;

    @ApiModelProperty(value = "支付方式")
    private String payType;

    /**
     * Amounts are BigDecimal so decimal values such as 12.30 stay exact. Compare them with
     * compareTo, because equals also compares scale and treats 12.3 and 12.30 as different.
     */
    @ApiModelProperty(value = "活动金额")
    private BigDecimal actAmount;

    /**
     * actAmount and finalAmount are set independently, and either may be null, since no constraint
     * requires them or ties them together.
     */
    @ApiModelProperty(value = "预提金额")
    private BigDecimal finalAmount;
}
