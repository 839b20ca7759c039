package com.biz.eisp.grpc.service;

import com.biz.eisp.invoice.vo.InvoiceVo;

/**
 * 发票识别
 */
public interface InvoiceIdentifyService {

    /** Reads the invoice in the picture at imgUrl: its number, total and tax lines. */
    InvoiceVo identifyInvoice(String imgUrl);
}
