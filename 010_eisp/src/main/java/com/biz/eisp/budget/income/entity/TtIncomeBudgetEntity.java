package com.biz.eisp.budget.income.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * 
 * <p>Title: TtIncomeBudgetEntity</p>
 * <p>Description: 收入预算</p>
 */
@Table(name = "tt_income_budget")
@Data
@EqualsAndHashCode(callSuper = false)
public class TtIncomeBudgetEntity extends BaseEntity implements Serializable
{
    /**
     * 收入预算说明
     */
    @Getter
    private String notes;

    /**
     * 启用禁用状态
     */
    @Getter
    private String enableStatus;
    
    /**
     * 收入预算编号
     */
    @Getter
    private String budgetCode;
    
    /**
     * 收入预算名称
     */
    @Getter
    private String budgetName;
    
    /**
     * 收入预算年度
     */
    @Getter
    private String budgetYear;
    
    /**
     * 收入预算月度
     */
    @Getter
    private String budgetMonth;
    
    /**
     * 收入预算年月
     */
    @Getter
    private String budgetYearMonth;
    
    /**
     * 收入预算部门Code
     */
    @Getter
    private String budgetDepartCode;
    
    /**
     * 收入预算部门Id
     */
    @Getter
    private String budgetDepartId;
    
    /**
     * 收入预算部门名称
     */
    @Getter
    private String budgetDepartName;
    
    
    /**
     * 产品级别code
     */
    @Getter
    private String productLevelCode;
    
    /**
     * 产品级别name
     */
    @Getter
    private String productLevelName;
    
    
    /**
     * 产品code
     */
    @Getter
    private String productCode;
    
    /**
     * 产品名称
     */
    @Getter
    private String productName;
    
    
    /**
     * 科目组code
     */
    @Getter
    private String subjectsGroupCode;
    
    
    /**
     * 科目组名称
     */
    @Getter
    private String subjectsGroupName;
    
    
    /**
     * 客户
     */
    @Getter
    private String custCode;
    
    /**
     * 客户名称
     */
    @Getter
    private String custName;
    
    
    /**
     * 终端代码
     */
    @Getter
    private String terminalCode;
    
    /**
     * 终端名称
     */
    @Getter
    private String terminalName;
    
    
    /**
     * 预算明细科目CODE
     */
    @Getter
    private String budgetSubjectsCode;
    
    
    /**
     * 预算明细科目名称
     */
    @Getter
    private String budgetSubjectsName;
    
    
    /**
     * 收入初始金额
     */
    @Getter
    private BigDecimal initAmount;
    
    /**
     * 收入兑调后金额
     */
    @Getter
    private BigDecimal amount;
    
    
    
    /********************************扩展字段*****************************/
    /**
     * 扩展字段一
     */
    @Getter
    private String extChar1;

    /**
     * 扩展字段二
     */
    @Getter
    private String extChar2;

    /**
     * 扩展字段三
     */
    @Getter
    private String extChar3;

    /**
     * 扩展字段四
     */
    @Getter
    private String extChar4;

    /**
     * 扩展字段五
     */
    @Getter
    private String extChar5;
}
