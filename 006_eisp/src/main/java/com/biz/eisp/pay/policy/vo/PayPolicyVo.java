/*
 * Holds one pay-policy record as a Lombok @Data bean, so getters, setters, equals, hashCode and
 * toString are generated for every field. Fields with EasyExcel @ExcelProperty are bound to
 * spreadsheet columns by zero-based index, covering 1 to 36 in an order unrelated to field order,
 * so column 0 is never bound. Many values come in pairs, such as a display name with a code or a
 * BigDecimal rate with a String form, and nothing in the class keeps a pair consistent. Two
 * convertGet methods turn raw Y flags into 是/否 labels.
 */
package com.biz.eisp.pay.policy.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The generated equals and hashCode compare every field, including the long JSON strings further
 * down.
 */
@Data
public class PayPolicyVo implements Serializable {

    /**
     * 后返费率
     */
    @ExcelProperty(value = "后返费率",index = 15)
    private BigDecimal tpmCostRate;
    private String tpmCostRateStr;

    /**
     * 组织-包含
     */
    @ExcelProperty(value = "包含组织",index = 30)
    private String areaIn;

    /**
     * 组织-不包含
     */
    @ExcelProperty(value = "不包含组织",index = 16)
    private String areaEx;

    /**
     * 客户-包含
     */
    @ExcelProperty(value = "包含客户",index = 17)
    private String dictIn;

    /**
     * 客户-不包含
     */
    @ExcelProperty(value = "不包含客户",index = 18)
    private String dictEx;

    /**
     * 后返支付方式
     */
    @ExcelProperty(value = "后返支付方式",index = 14)
    private String tpmCostPaymentName;
    private String tpmCostPaymentCode;

    /**
     * 后返活动细类
     */
    @ExcelProperty(value = "后返活动细类",index = 12)
    private String tpmCostAccountName;
    /**
     * As with the payment pair, only the account name has a column index; the code does not.
     */
    private String tpmCostAccountCode;

    /**
     * 随车费率
     */
    @ExcelProperty(value = "随车费率",index = 31)
    private BigDecimal dmsCostRate;
    /**
     * Same name-free pairing as tpmCostRateStr: nothing derives this from dmsCostRate.
     */
    private String dmsCostRateStr;

    /**
     * 马头上赠送产品单品原价
     */
    private BigDecimal dmsCostOriPrice;

    /**
     * 马头上赠送产品单品折扣价
     */
    private BigDecimal dmsCostDiscountPrice;

    /**
     * 马头上赠送数量
     */
    private BigDecimal dmsCostGiveQuantity;

    /**
     * 马头上购买数量
     */
    private BigDecimal dmsCostBuyQuantity;

    /**
     * 马头上赠送类型（赠送品、补差）
     */
    private String dmsCostType;

    /**
     * 随车支付方式
     */
    @ExcelProperty(value = "随车支付方式",index = 13)
    private String dmsCostPaymentName;
    private String dmsCostPaymentCode;

    /**
     * 随车活动细类
     */
    @ExcelProperty(value = "随车活动细类",index = 11)
    private String dmsCostAccountName;
    /**
     * Code partner of dmsCostAccountName (column 11), without a column index of its own.
     */
    private String dmsCostAccountCode;

    /**
     * 客户分组
     */
    private String customerGroup;

    /**
     * 合并品项
     */
    @ExcelProperty(value = "合并品项",index = 10)
    private String mergeProduct;

    /**
     * 关联考核品项
     */
    @ExcelProperty(value = "关联考核品项",index = 32)
    private String relationProductNames;

    /**
     * 是否启用马头上
     */
    @ExcelProperty(value = "是否启用随车",index = 33)
    private String enableDmsCost;

    /**
     * 是否启用后返
     */
    @ExcelProperty(value = "是否启用后返",index = 34)
    private String enableTpmCost;

    /**
     * 活动品项（描述）
     */
    @ExcelProperty(value = "活动品项",index = 9)
    private String productName;
    /**
     * Code and price that belong with productName; this class does not tie them to the name.
     */
    private String productCode;
    private BigDecimal productCodePrice;

    /**
     * 活动配置-单品赠送
     */
    private BigDecimal giftProductCodePrice;
    private String giftProductCode;
    /**
     * Only the gift name is bound, to column 35; the gift code and price above carry no index.
     */
    @ExcelProperty(value = "搭赠产品（单品）",index = 35)
    private String giftProductName;

    /**
     * 活动品类
     */
    @ExcelProperty(value = "活动品类",index = 8)
    private String productLevelName;
    /**
     * Code for productLevelName, which is column 8.
     */
    private String productLevelCode;

    /**
     * 政策描述
     */
    @ExcelProperty(value = "政策描述",index = 7)
    private String policyDesc;

    /**
     * 结案周期
     */
    @ExcelProperty(value = "结案周期",index = 5)
    private String policyCycle;

    /**
     * 结束日期
     */
    @ExcelProperty(value = "结束时间",index = 4)
    private String endDate;

    /**
     * 开始日期
     */
    @ExcelProperty(value = "开始时间",index = 3)
    private String beginDate;

    /**
     * 政策名称
     */
    @ExcelProperty(value = "政策名称",index = 2)
    private String productPolicyName;

    /**
     * 政策编码
     */
    @ExcelProperty(value = "政策编码",index = 1)
    private String productPolicyCode;

    /**
     * 政策明细描述
     */
    @ExcelProperty(value = "政策内容",index = 6)
    private String productPolicyDetailDesc;

    private String id;

    /**
     * Status and the superimposition flag are bound raw; the label form comes from
     * convertGetSuperimpositionFlag.
     */
    @ExcelProperty(value = "政策状态",index = 19)
    private String enableStatus;

    @ExcelProperty(value = "是否叠加",index = 20)
    private String superimpositionFlag;

    /**
     * 是否叠加
     */
    public String convertGetSuperimpositionFlag(){
        // The literal goes first so a null flag gives 否 instead of throwing; any value other than
        // exactly Y, including y, also gives 否, while the Lombok getter still returns the raw
        // value.
        return "Y".equals(this.superimpositionFlag) ? "是" : "否";
    }

    /**
     * Audit values are plain strings, so no date format is enforced; in column order the creator
     * pair (23, 24) comes before the updater pair (25, 26).
     */
    @ExcelProperty(value = "最近更新人",index = 25)
    private String updateName;

    @ExcelProperty(value = "最近更新时间",index = 26)
    private String updateDate;

    @ExcelProperty(value = "创建人",index = 23)
    private String createName;

    @ExcelProperty(value = "创建人时间",index = 24)
    private String createDate;

    @ExcelProperty(value = "是否启用关联产品考核",index = 29)
    private String enableRelationProduct;

    /**
     * 是否启用关联产品 Y 是
     */
    public String convertGetEnableRelationProduct(){
        // Same mapping as the superimposition label: only the exact string Y yields 是, null or
        // anything else yields 否.
        return "Y".equals(this.enableRelationProduct) ? "是" : "否";
    }

    /**
     * Boxed Integer, so it is null until set rather than 0.
     */
    private Integer configRelateCount;

    /**
     * 政策主表信息
     */
    private String policyJson;

    /**
     * 所有考核品项 json
     */
    private String assessmentProItemsJson;

    /**
     * 所有合并品项 json
     */
    private String assessmentMergeProItemsJson;

    /**
     * 客户包含明细 json
     */
    private String policyAreaItemsJson_din;

    /**
     * 客户排除明细 json
     */
    private String policyAreaItemsJson_dex;

    /**
     * 组织包含明细 json
     */
    private String policyAreaItemsJson_ain;

    /**
     * 组织排除明细 json
     */
    private String policyAreaItemsJson_aex;

    /**
     * 后返费率公式 json
     */
    private String policyFormulasJson;


    /**
     * Declaration window kept as strings; here the end date is column 21 and the begin date 22,
     * the reverse of beginDate and endDate at 3 and 4.
     */
    @ExcelProperty(value = "可申报结束时间",index = 21)
    private String applyEndDate;

    @ExcelProperty(value = "可申报开始时间",index = 22)
    private String applyBeginDate;

    /**
     * 后返活动大类
     */
    private String tpmCostTypeName;
    private String tpmCostTypeCode;
    private String tpmFinancialAccountCode;
    private String tpmFinancialCode;
    private String tpmFinancialAccountName;

    /**
     * 随车活动大类
     */
    private String dmsCostTypeName;
    /**
     * Mirror of the TPM cost-type group for the DMS side, also without column indexes.
     */
    private String dmsCostTypeCode;
    private String dmsFinancialAccountCode;
    private String dmsFinancialCode;
    private String dmsFinancialAccountName;

    /**
     * 个人/组织编码
     */
    private String positionCode;

    /**
     * 个人/组织名称
     */
    private String positionName;

    /**
     * 组织编码
     */
    private String orgCode;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * Being BigDecimal objects, an unset price is null, not zero, so arithmetic on it needs a null
     * check.
     */
    private BigDecimal dmsCostPrice;

    private BigDecimal dmsStandardPrice;

    /**
     * 随车实际费率
     */
    private BigDecimal dmsActualCostRate;
    /**
     * Text form of dmsActualCostRate, set independently like the other rate strings.
     */
    private String dmsActualCostRateStr;

    /**
     * 是否手动计算
     */
    @ExcelProperty(value = "是否手动计算",index = 27)
    private String manualFlag;

    /**
     * 是否启用促销活动考核 Y 启用
     */
    @ExcelProperty(value = "是否启用促销活动考核",index = 28)
    private String isPromotionAssessment;

    /**
     * Flag held as a string with no column index and no label converter.
     */
    private String withdrawingFlag;

    /**
     * 前期政策编码
     */
    @ExcelProperty(value = "前期政策编码",index = 36)
    private String earlyPolicyCode;

    /**
     * 排除前期政策编码
     */
    private String excludeEarlyPolicyCode;

    /**
     * 包含前期政策编码
     */
    private String includeEarlyPolicyCode;

    /**
     * 前期政策名称
     */
    private String earlyPolicyName;


    /**
     * 押瓶条码编号
     */
    private String depositSeries;

    /**
     * 押瓶条码名称
     */
    private String depositSeriesName;

    /**
     * 配送商返利类型编码
     */
    private String dmsRebateTypeCode;

    /**
     * 配送商返利类型名称
     */
    private String dmsRebateTypeName;

    /**
     * tpm返利类型
     */
    private String tpmRebateTypeCode;

    /**
     * tpm返利类型名称
     */
    private String tpmRebateTypeName;

    /**
     * Name and code pair with no column index on either half.
     */
    private String milkGiftName;

    private String milkGiftCode;

    /**
     * 押瓶标示
     */
    private String depositFlag;

    /**
     * 押瓶规则
     */
    private String presentRuleJson;

    /**
     * 后返数据明细-订货满x箱
     */
    private BigDecimal discountBuyQuantity;

    /**
     * 后返数据明细-折扣
     */
    private BigDecimal discount;

    /**
     * 后返数据明细-费率
     */
    private BigDecimal feeRate;

    /**
     * Both dates are Strings, so comparing them as dates needs parsing first; string order matches
     * date order only for fixed-width formats such as yyyy-MM-dd.
     */
    private String nowDate;

    private String actBeginDate;

}
