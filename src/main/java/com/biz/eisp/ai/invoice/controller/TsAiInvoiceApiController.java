/*
 * Serves GET /aiApi/tsAiInvoiceApiController/identify. It hands the image URL to
 * InvoiceIdentifyService and wraps the recognised invoice in an AjaxJson. A failure still returns
 * an AjaxJson with an InvoiceVo in obj, so callers read the error from the same shape as a
 * success.
 */
package com.biz.eisp.ai.invoice.controller;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.grpc.service.InvoiceIdentifyService;
import com.biz.eisp.invoice.vo.InvoiceVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * AI invoice recognition, for SfaAiFegin.identify (the invoice pages of tpm and fee).
 */
@RestController
@RequestMapping("/aiApi/tsAiInvoiceApiController")
public class TsAiInvoiceApiController {

    private static final Logger log = LoggerFactory.getLogger(TsAiInvoiceApiController.class);

    @Autowired
    private InvoiceIdentifyService invoiceIdentifyService;

    /** The invoice of the picture in obj; on failure success is false and obj.errMessage says why. */
    @GetMapping("identify")
    public AjaxJson<InvoiceVo> identify(@RequestParam("imgUrl") String imgUrl) {
        AjaxJson<InvoiceVo> json = new AjaxJson<>();
        try {
            json.setObj(invoiceIdentifyService.identifyInvoice(imgUrl));
        } catch (Exception e) {
            // A BusinessException is not logged here; any other exception is logged with its stack
            // trace.
            if (!(e instanceof BusinessException)) {
                log.error("发票识别失败", e);
            }
            // On failure obj is a new InvoiceVo holding only the error message, so it is not null.
            InvoiceVo vo = new InvoiceVo();
            vo.setErrMessage(e.getMessage());
            json.setObj(vo);
            json.setSuccess(false);
            // The message is prefixed, e.g. "超时" gives "发票识别失败:超时"; a null message becomes the
            // text "null".
            json.setMsg("发票识别失败:" + e.getMessage());
        }
        return json;
    }
}
