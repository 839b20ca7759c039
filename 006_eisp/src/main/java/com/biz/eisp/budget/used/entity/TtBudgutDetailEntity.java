/*
 * Holds one budget detail row of table tt_budgut_detail: the budget before and after an update,
 * the amount that occurred, and the year, period, department, subject, sales organisation, product
 * line and customer group it belongs to. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for every field, and BaseEntity supplies the shared base fields. Fields
 * marked @Transient are left out of the table mapping and carry only values computed for the front
 * end.
 */
package com.biz.eisp.budget.used.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

/**
 * @Title: Entity
 * @Description: 预算明细表
 */
@Data
@Table(name = "tt_budgut_detail")
public class TtBudgutDetailEntity extends BaseEntity implements Serializable {
    /**
     * 备注
     */
    private String notes;
    /**
     * 是否启用
     */
    private String enableStatus;
    /**
     * 事务代码
     */
    private String typeCode;
    /**
     * 事务名称
     */
    private String typeName;
    /**
     * 发生金额
     */
    private BigDecimal feeAmount;
    /**
     * 预算申请单据编码
     */
    private String budgetCode;
    /**
     * 来源单据号
     */
    private String fromAddress;
    /**
     * 初始预算
     */
    private BigDecimal initAmount;
    /**
     * 更新前预算
     */
    private BigDecimal beforAmount;
    /**
     * 更新后预算
     */
    private BigDecimal afterAmount;
    /**
     * 预算年度
     */
    private String budgetYear;
    /**
     * 预算期间
     */
    private String budgetMonth;
    /**
     * 预算部门名称
     */
    private String budgetDepartName;
    /**
     * 预算科目名称
     */
    private String budgetSubjectsName;
    /**
     * 预算科目编码
     */
    private String budgetSubjectsCode;
    /**
     * 关联拓展单据编码
     */
    private String businessCodeAttached;
    /**
     * 销售组织名称
     */
    private String vkorgName;
    /**
     * 销售组织编码
     */
    private String vkorgCode;
    /**
     * 品牌产品线编码
     */
    private String productCode;
    /**
     * 品牌产品线
     */
    private String productName;
    /**
     * 客户分组2代码
     */
    private String custCode;
    /**
     * 客户分组2名称
     */
    private String custName;
    /**
     * 业务拓展协议编码
     */
    private String businessCode;
    /**
     * 业务描述
     */
    private String businessName;
    private String businessNote;

    //返回前端显示字段
    @Transient
    private BigDecimal additionalMoney;
    @Transient
    private BigDecimal cutoutMoney;
    @Transient
    private BigDecimal adjustImportMoney;
    @Transient
    private BigDecimal adjustOutMoney;
    @Transient
    private BigDecimal useMoney;
    @Transient
    private BigDecimal amount;
    /**
     * A list cannot map to one column, so it stays transient; it carries several budget codes at
     * once, apart from the single budgetCode column.
     */
    @Transient
    private List<String> budgetCodes;
}
