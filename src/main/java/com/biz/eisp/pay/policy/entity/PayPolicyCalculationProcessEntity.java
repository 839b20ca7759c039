package com.biz.eisp.pay.policy.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 返利计算过程: the log of one calculation unit: the variable values read for the condition and the
 * formula, their results and the id of the result row written (none when the condition failed).
 */
@Data
@Table(name = "pay_policy_calculation_process")
public class PayPolicyCalculationProcessEntity implements Serializable {
    /** 主键 */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;
    /** 政策制定产品编号 */
    private String policyProductCode;
    /** 政策核算年月 */
    private String policyCalculationYearMonth;
    /** 客户编号 */
    private String customerCode;
    /** 活动代码 */
    private String actCode;
    /** 活动名称 */
    private String actName;
    /** 政策条件 */
    private String conditionFormula;
    /** 条件变量取值 */
    private String conditionValue;
    /** 条件结果 */
    private String conditionResult;
    /** 政策公式 */
    private String formula;
    /** 公式变量取值 */
    private String formulaValue;
    /** 公式结果 */
    private String resultValue;
    /** 结果id */
    private String resultId;
}
