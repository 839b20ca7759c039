/*
 * Carries one row of activity audit data used when an audit is sent back: two BigDecimal
 * quantities plus activity, activity-detail and customer identifiers, exposed through plain
 * getters and setters, with a toString that prints every field.
 */
package com.biz.eisp.audit.vo;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

/**
 * The Swagger annotation only labels the model in generated API documentation; it does not change
 * how the object is serialized or validated.
 */
@ApiModel("退回核销的时候查询的数据")
public class ListAuditActVo {
    /** 核销量*/
    private BigDecimal amount;
    /** 核销金额*/
    private BigDecimal auditAmount;

    /** 活动*/
    private String actCode;

    /** 活动明细*/
    private String actDetailCode;

    /** 终端*/
    private String customerName;

    private String actName;
    /** 商超编号*/
    private String customerCode;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getAuditAmount() {
        return auditAmount;
    }

    public String getActCode() {
        return actCode;
    }

    public String getActDetailCode() {
        return actDetailCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getActName() {
        return actName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAuditAmount(BigDecimal auditAmount) {
        this.auditAmount = auditAmount;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setActDetailCode(String actDetailCode) {
        this.actDetailCode = actDetailCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    @Override
    public String toString() {
        // Built from the getters rather than the fields, so a subclass that overrides a getter
        // changes the printed text; unset fields print as the word null.
        return "ListAuditActVo(amount=" + getAmount() + ", auditAmount=" + getAuditAmount() + ", actCode=" + getActCode() + ", actDetailCode=" + getActDetailCode() + ", customerName=" + getCustomerName() + ", actName=" + getActName() + ", customerCode=" + getCustomerCode() + ")";
    }
}
