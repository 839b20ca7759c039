/*
 * Serializable value object for one audit target row: audit identity, creator, budget and sales
 * amounts, fee ratio as text, and the related activity. Lombok generates its accessors, equality
 * and toString.
 */
package com.biz.eisp.audit.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Equality covers all eight fields, and BigDecimal equality also compares scale, so 1.0 and 1.00
 * make targets unequal.
 */
@Data
@EqualsAndHashCode
@ToString
public class TtAuditTargetVo implements Serializable {

    private String auditCode;

    private String createName;

    /* 审计依据 */
    private String auditName;

    /* 预算金额 */
    private BigDecimal feeAmount;

    /* 销售额 */
    private BigDecimal saleAmount;

    /* 费比 */
    private String feeRadio;

    private String actCode;

    private String actName;
}
