package com.biz.eisp.budget.fee.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 费用预算调整
 */
@Data
public class AdjustAmountVo implements Serializable{


    /** 源费用预算ID */
    private String srcId;

    /** 目标费用预算ID */
    private String tarId;

    /** 调整金额 */
    private BigDecimal amountUpdate;

    /** 备注 */
    private String notes;
}
