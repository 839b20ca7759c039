package com.biz.eisp.base.pojo.glob.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * One budget movement request sent to the budget service: which budget, how much, what kind of
 * movement (ConstantEnum.BudgetUesdTypeEnum value) and which business document caused it.
 */
@Data
public class FeeUseBudgutParam implements Serializable {

    /**
     * A fixed id keeps serialized forms compatible when the class is sent between services.
     */
    private static final long serialVersionUID = 1L;

    /** Budget code the movement applies to; also the lock key of the budget service. */
    private String bugetCode;

    /** Amount of the movement. */
    private BigDecimal amount;

    /** Movement type, a BudgetUesdTypeEnum value. */
    private String type;

    /** Free note stored with the movement. */
    private String note;

    /** Source of the movement, e.g. the business table name. */
    private String fromAddress;

    /** Code of the business document (activity, audit, budget). */
    private String businessCode;

    /** Name of the business document. */
    private String businessName;

    /** Code of the document line, e.g. the activity detail code. */
    private String businessCodeAttached;

    /**
     * These are code and name pairs for cust, org and product. Nothing here ties a code to its
     * name.
     */
    private String custCode;

    private String custName;

    private String orgCode;

    private String orgName;

    private String productCode;

    private String productName;
}
