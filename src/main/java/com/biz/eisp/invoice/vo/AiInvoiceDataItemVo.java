package com.biz.eisp.invoice.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * One line of a recognised invoice.
 */
@Data
public class AiInvoiceDataItemVo implements Serializable {

    /**
     * taxRate keeps the reply's text, and tax is read as a decimal.
     */
    private static final long serialVersionUID = 1L;

    //税率
    private String taxRate;
    //税额
    private BigDecimal tax;
}
