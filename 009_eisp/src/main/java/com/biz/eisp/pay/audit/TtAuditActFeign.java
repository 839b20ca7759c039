/*
 * Declares an OpenFeign client on crm-pay for audit activity headers. It inserts a header and
 * reads one back by a temporary id, and failures are diverted to TtAuditActFeignImpl.
 */
package com.biz.eisp.pay.audit;

import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.audit.impl.TtAuditActFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "ttAuditActFeign", name = "crm-pay",
        path = "pay", fallback = TtAuditActFeignImpl.class)
public interface TtAuditActFeign {

    /**
     * The entity is posted as JSON, and the reply carries no typed payload.
     */
    @PostMapping("/ttAuditActController/insertSelective")
    AjaxJson insertSelective(@RequestBody TtAuditActEntity ttAuditActEntity);

    /**
     * The argument is sent as the query parameter id, and the reply is typed to the header entity.
     */
    @GetMapping("/ttAuditActController/getActCodeByTempId")
    AjaxJson<TtAuditActEntity> getActCodeByTempId(@RequestParam("id") String id);
}
