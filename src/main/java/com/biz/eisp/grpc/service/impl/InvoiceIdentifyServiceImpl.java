/*
 * Sends one picture URL to the AI service as an "invoice" request. From the reply's result it
 * reads the invoice number, the total and, for each line, the tax rate and tax. The request body,
 * the call and the log come from the inherited helpers. The method runs in a new transaction of
 * its own, apart from any transaction of the caller.
 */
package com.biz.eisp.grpc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.grpc.service.InvoiceIdentifyService;
import com.biz.eisp.invoice.vo.AiInvoiceDataItemVo;
import com.biz.eisp.invoice.vo.InvoiceVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Invoice recognition through the AI service (app "invoice"); the reply's result holds
 * invoice_code, total_amount and items of tax_rate and tax. Every call is logged.
 */
@Service(value = "invoiceIdentifyService")
@Transactional
public class InvoiceIdentifyServiceImpl extends AiIdentifyAbstractService implements InvoiceIdentifyService {

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public InvoiceVo identifyInvoice(String imgUrl) {
        // These are declared outside the try so the catch can log whatever was built before the
        // failure; each is still null if the failure came earlier.
        String pushContent = null;
        String receiveContent = null;
        try {
            pushContent = newRequestBody("invoice", Collections.singletonList(imgUrl));
            JSONObject jsonObject = aiIdentify(pushContent);
            // The raw reply is kept before the error check, so a failure log still holds what the
            // service sent back.
            receiveContent = jsonObject.toJSONString();
            // An error_msg key marks the call as failed even if a result is also present.
            if (jsonObject.containsKey("error_msg")) {
                throw new BusinessException(jsonObject.getString("error_msg"));
            }
            JSONObject result = jsonObject.getJSONObject("result");
            if (result == null) {
                throw new BusinessException("发票识别无结果");
            }
            InvoiceVo vo = new InvoiceVo();
            vo.setInvoiceCode(result.getString("invoice_code"));
            vo.setTotalAmount(result.getBigDecimal("total_amount"));
            List<AiInvoiceDataItemVo> items = new ArrayList<>();
            JSONArray array = result.getJSONArray("items");
            // A missing items array gives an empty item list instead of an error.
            for (int i = 0; array != null && i < array.size(); i++) {
                JSONObject o = array.getJSONObject(i);
                AiInvoiceDataItemVo item = new AiInvoiceDataItemVo();
                item.setTaxRate(o.getString("tax_rate"));
                item.setTax(o.getBigDecimal("tax"));
                items.add(item);
            }
            vo.setItemList(items);
            // Success is logged only once the whole reply has been read.
            addLog(imgUrl, "invoice", null, pushContent, receiveContent, true, null);
            return vo;
        } catch (Exception e) {
            addLog(imgUrl, "invoice", null, pushContent, receiveContent, false, e.getMessage());
            // The exception is rethrown after logging, so the caller still sees the failure with
            // its original type.
            throw e;
        }
    }
}
