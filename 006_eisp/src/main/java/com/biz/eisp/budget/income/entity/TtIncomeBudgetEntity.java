/*
 * Maps one income budget row of table tt_income_budget, keyed by period (year, month and a
 * separate year-month string) and by dimension, brand, product, accounting subject group,
 * customer, terminal, budget subject, POS and department, each stored as a code and name pair. The
 * row carries an initial total amount and an allocated amount as BigDecimal, plus five reserved
 * text columns and the fields inherited from BaseEntity. The brand id is marked Transient, so it
 * is held only in memory and never persisted; only the brand code and name reach the table.
 */
package com.biz.eisp.budget.income.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared here;
 * by Lombok's default, equals and hashCode ignore BaseEntity's fields, so two rows with the same
 * values here compare equal.
 */
@Data
@Table(name = "tt_income_budget")
public class TtIncomeBudgetEntity extends BaseEntity implements Serializable {


    /**
     * 备注*
     */
    private String notes;

    /**
     * 启用状态*
     */
    private String enableStatus;

    /**
     * 预算编号*
     */
    private String budgetCode;

    /**
     * 预算名称*
     */
    private String budgetName;

    /**
     * 预算年份*
     */
    private String budgetYear;

    /**
     * 预算月份*
     */
    private String budgetMonth;

    /**
     * 年月*
     */
    private String budgetYearMonth;

    /**
     * 预算维度编号*
     */
    private String budgetDepartCode;

    /**
     * 预算维度*
     */
    private String budgetDepartId;

    /**
     * 预算维度名称*
     */
    private String budgetDepartName;

    /**
     * 品牌*
     */
    @Transient
    private String productLevelId;

    /**
     * 品牌编号*
     */
    private String productLevelCode;

    /**
     * 品牌名称*
     */
    private String productLevelName;

    /**
     * 产品编号*
     */
    private String productCode;

    /**
     * 产品名称*
     */
    private String productName;

    /**
     * 核算主体编号*
     */
    private String subjectsGroupCode;

    /**
     * 核算主体名称*
     */
    private String subjectsGroupName;

    /**
     * 客户编号*
     */
    private String custCode;

    /**
     * 客户名称*
     */
    private String custName;

    /**
     * 区域终端编号*
     */
    private String terminalCode;

    /**
     * 区域终端名称*
     */
    private String terminalName;

    /**
     * 预算科目代码*
     */
    private String budgetSubjectsCode;

    /**
     * 预算科目名称*
     */
    private String budgetSubjectsName;

    /**
     * 初始总金额*
     */
    private BigDecimal initAmount;

    /**
     * 分配金额*
     */
    private BigDecimal amount;

    /**
     * 预留字段1*
     */
    private String extChar1;

    /**
     * 预留字段2*
     */
    private String extChar2;

    /**
     * 预留字段3*
     */
    private String extChar3;

    /**
     * 预留字段4*
     */
    private String extChar4;

    /**
     * 预留字段5*
     */
    private String extChar5;

    /**
     * 预算类型*
     */
    private String budgetType;

    /**
     * POS编号*
     */
    private String posCode;

    /**
     * POS名称*
     */
    private String posName;

    /**
     * 部门编号*
     */
    private String custOrgCode;

    /**
     * 部门名称*
     */
    private String custOrgName;

}
