/*
 * Declares an OpenFeign client on crm-pay for audit activity data. One call posts an ActData body
 * to be saved, and the other looks up activity details for a list of activity codes. Failures go
 * to AuditActFeignImpl.
 */
package com.biz.eisp.pay.audit;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.act.ActData;
import com.biz.eisp.pay.audit.impl.AuditActFeignImpl;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "auditActFeign", name = "crm-pay", path = "pay", fallback = AuditActFeignImpl.class)
public interface AuditActFeign {


    /**
     * The whole ActData object is serialized as the JSON body, and the reply is untyped.
     */
    @PostMapping(value = "/auditActController/saveActData")
    AjaxJson saveActData(@RequestBody ActData actData);


    /**
     * The Java parameter actCodes is sent under the query name codes. OpenFeign repeats it once
     * per element, for example codes=A&codes=B.
     */
    @GetMapping(value = "/auditActController/findAuditActDetailByCodes")
    AjaxJson<TtActDetailEntity> findAuditActDetailByCodes(@RequestParam(value = "codes") List<String> actCodes);

}
