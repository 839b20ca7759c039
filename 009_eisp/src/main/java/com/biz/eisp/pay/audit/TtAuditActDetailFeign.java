/*
 * Declares an OpenFeign client for audit activity detail records on crm-pay. It bulk-inserts
 * details, maps uuids to codes, adjusts a used amount, fetches attachments, and loads details by
 * id or code, singly or as a set. Each call falls back to TtAuditActDetailFeignImpl.
 */
package com.biz.eisp.pay.audit;

import com.biz.eisp.attachment.entity.TtAuditActAttachment;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.audit.impl.TtAuditActDetailFeignImpl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "ttAuditActDetailFeign", name = "crm-pay",
        path = "pay", fallback = TtAuditActDetailFeignImpl.class)
public interface TtAuditActDetailFeign {

    /**
     * The detail list is posted as one JSON array, so the whole batch goes out in a single
     * request.
     */
    @PostMapping("/ttAuditActDetailController/insertList")
    AjaxJson insertList(@RequestBody List<TtAuditActDetailEntity> auditActDetails);

    /**
     * The uuids go in the body rather than the query, so long lists are not limited by URL length.
     */
    @PostMapping("/ttAuditActDetailController/getCodes")
    AjaxJson<TtAuditActDetailEntity> getCodes(@RequestBody List<String> uuids);

    /**
     * The argument named uuid is sent as auditDetailCode. The amount is sent as the BigDecimal's
     * text, for example 12.50. This changes data through a GET.
     */
    @GetMapping("/ttAuditActDetailController/updateUsedAmount")
    AjaxJson updateUsedAmount(@RequestParam("auditDetailCode") String uuid,
                              @RequestParam("accountAmount") BigDecimal accountAmount);

    /**
     * The attachment object is posted as the query criteria, and matching attachments come back
     * typed.
     */
    @PostMapping("/ttAuditActDetailController/getActAttachment")
    AjaxJson<TtAuditActAttachment> getActAttachment(@RequestBody TtAuditActAttachment ttActAttachment);


    /**
     * Both parameters are optional, and a null value is left out of the query. The caller supplies
     * whichever key it has.
     */
    @GetMapping("/ttAuditActDetailController/getAuditActDetail")
    AjaxJson<TtAuditActDetailEntity> getAuditActDetail(@RequestParam(value = "id", required = false) String id,
                                                       @RequestParam(value = "auditDetailCode", required = false) String auditDetailCode);


    /**
     * Each element of the id set becomes a repeated id parameter. Unlike the other calls, the
     * payload type is a List of entities.
     */
    @GetMapping("/ttAuditActDetailController/getAuditActDetailByIds")
    AjaxJson<List<TtAuditActDetailEntity>> getAuditActDetailByIds(@RequestParam(value = "id", required = false) Set<String> id,
                                                                  @RequestParam(value = "auditDetailCode", required = false) String auditDetailCode);
}
