/*
 * Maps one row of the tt_fee_budget table to a fee budget record keyed by year and month,
 * department, sales organization, product, customer, fee subject and terminal type, with a total
 * and an available amount. Fields marked @Transient are left out of the persistence mapping, so
 * they carry only in-memory values such as change requests and movement amounts.
 */
package com.biz.eisp.budget.fee.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

@Table(name="tt_fee_budget")
@Data
public class TtFeeBudgetEntity extends BaseEntity implements Serializable{

    //备注
    private String notes;

    //启用状态
    private String enableStatus;

    private String budgetCode;

    //预算名称
    private String budgetName;

    //所属年度
    private String budgetYear;

    //所属月份
    private String budgetMonth;

    //年月
    private String budgetYearMonth;

    //预算部门
    private String budgetDepartCode;

    //部门Id
    private String budgetDepartId;

    //部门名称
    private String budgetDepartName;

    //预算部门拥有销售组织
    private String vkorgCode;

    //销售组织名称
    private String vkorgName;

    //产品层级编码
    private String productLevelCode;

    //产品层级名称
    private String productLevelName;

    //产品编码
    private String productCode;

    //产品名称
    private String productName;

    //经销商
    private String custCode;

    //经销商名称
    private String custName;

    //费用科目
    private String budgetSubjectsCode;

    //科目名称
    private String budgetSubjectsName;

    //终端类型
    private String terminalCode;

    //终端名称
    private String terminalName;

    //科目组
    private String subjectsGroupCode;

    //科目组名称
    private String subjectsGroupName;

    //总预算
    private java.math.BigDecimal initAmount;

    //可用预算
    private java.math.BigDecimal amount;

    //更新类型
    @Transient
    private String changeType;

    //更新金额
    @Transient
    private BigDecimal amountUpdate;

    /**
     * 扩展字段1
     */
    private String extChar1;

    /**
     * 扩展字段2
     */
    private String extChar2;

    /**
     * 扩展字段3
     */
    private String extChar3;

    /**
     * 扩展字段4
     */
    private String extChar4;

    /**
     * 扩展字段5
     */
    private String extChar5;

    /**
     * This field and the four after it are transient, so none of these movement amounts is read
     * from or written to the table.
     */
    @Transient
    private BigDecimal additionalMoney;//追加额

    @Transient
    private BigDecimal cutoutMoney;//分割额

    @Transient
    private BigDecimal adjustImportMoney;//调入额

    @Transient
    private BigDecimal adjustOutMoney;//调出额

    @Transient
    private BigDecimal useMoney;//已用额
}
