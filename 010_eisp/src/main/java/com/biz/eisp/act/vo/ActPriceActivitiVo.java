/*
 * Holds price-activity approval figures as plain strings; Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.biz.eisp.act.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 工作流 价格活动 审批流程参数实体
 */
@Data
public class ActPriceActivitiVo implements Serializable {
    /**
     * 活动名称
     */
    private String actName;

    /**
     * 金额
     */
    private String amount;

    /**
     * 预估销量
     */
    private String forecastSalesNum;

    /**
     * 预估销售额
     */
    private String forecastSalesAmount;

    /**
     * Nothing here computes this ratio from the amounts, so it is only as consistent as the caller
     * that sets it.
     */
    private String actRatio;

    /**
     * 预算总费用
     */
    private String budgetAmount;

    private String allRatio;
}
