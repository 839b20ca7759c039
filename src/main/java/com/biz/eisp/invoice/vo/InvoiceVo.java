package com.biz.eisp.invoice.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * An invoice recognised by the AI service.
 */
@Data
public class InvoiceVo implements Serializable {

    /**
     * totalAmount is null when the reply has none. identifyInvoice never leaves itemList null.
     */
    private static final long serialVersionUID = 1L;

    //发票号码
    private String invoiceCode;
    //价税合计
    private BigDecimal totalAmount;
    //识别失败信息
    private String errMessage;
    //发票明细
    private List<AiInvoiceDataItemVo> itemList;
}
