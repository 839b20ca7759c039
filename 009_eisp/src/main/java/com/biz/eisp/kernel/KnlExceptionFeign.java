/*
 * Fetches one exception record by id from the crm-base service with a GET call, returns it inside
 * AjaxJson, and hands failed calls to the fallback class.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.exception.entity.KnlExceptionEntity;
import com.biz.eisp.kernel.impl.KnlExceptionFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlExceptionFeign",name = "crm-base", path = "kernel", fallback = KnlExceptionFeignImpl.class)
public interface KnlExceptionFeign {

    /**
     * The mapping is relative to the kernel path set on the client, and the id goes in the query
     * string.
     */
    @GetMapping(value = "/knlExceptionController/getKnlExceptionEntity")
    AjaxJson<KnlExceptionEntity> getKnlExceptionEntity(@RequestParam("id") String id);

}
