/*
 * Declares an OpenFeign client on crm-pay that reads an audit record by primary key, inserts an
 * audit record, and finds audit activity details by a temporary uuid. Failures go to
 * TtAuditFeignImpl.
 */
package com.biz.eisp.pay.audit;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.audit.impl.TtAuditFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and path match the other pay clients, so they all share one target address.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttAuditFeign", name = "crm-pay", path = "pay",fallback = TtAuditFeignImpl.class)
public interface TtAuditFeign {

    /**
     * The key travels as the query parameter id.
     */
    @GetMapping(value = "/ttAuditController/selectByPrimaryKey")
    AjaxJson<TtAuditEntity> selectByPrimaryKey(@RequestParam("id") String id);

    /**
     * The entity is serialized into the JSON body.
     */
    @PostMapping(value = "/ttAuditController/insertSelective")
    AjaxJson insertSelective(@RequestBody TtAuditEntity ttAuditEntity);

    /**
     * This call targets ttApiActivitiController rather than ttAuditController, although it uses
     * the same service and path.
     */
    @GetMapping(value = "/ttApiActivitiController/findDetailByTempUuid")
    AjaxJson<TtAuditActDetailEntity> findDetailByTempUuid(@RequestParam("tempUuid") String tempUuid);
}
