/*
 * Lombok data row of project target figures per customer and product name: prices, forecasts and
 * amounts.
 */
package com.biz.eisp.project.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class TtProjectTargetDataVo implements Serializable {
    private String custName;
    private String productName;
    private BigDecimal standPrice;
    private BigDecimal applyPrice;
    private BigDecimal forecastSalesNum;
    private BigDecimal forecastSalesAmount;
    private BigDecimal amount;
    /**
     * Held as a String, unlike the BigDecimal figures around it.
     */
    private String feeRodio;
    private BigDecimal budgetAmount;
}
