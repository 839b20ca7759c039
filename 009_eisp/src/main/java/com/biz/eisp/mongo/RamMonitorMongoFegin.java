/*
 * Declares an OpenFeign client for the crm-mongo service. It reads stored RAM monitor history for
 * a time window and drops a named collection. Both calls go under the mongo path, and failures are
 * handled by RamMonitorMongoFeginImpl.
 */
package com.biz.eisp.mongo;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.mongo.impl.RamMonitorMongoFeginImpl;
import com.biz.eisp.monitor.vo.RamMonitorDataVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name crm-mongo differs from the other clients here, so the address is resolved
 * separately.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ramMonitorMongoFegin", name = "crm-mongo",
        path = "mongo", fallback = RamMonitorMongoFeginImpl.class)
public interface RamMonitorMongoFegin {

    /**
     * POST is used, but the two bounds are sent as query parameters with no body. They are passed
     * as raw strings, so the expected time format is decided by the server.
     */
    @PostMapping("/ramMonitorMongoController/getHistoryRamMonitorList")
    AjaxJson<RamMonitorDataVo> getHistoryRamMonitorList(@RequestParam("beginTime") String beginTime,
                                                        @RequestParam("endTime") String endTime);

    /**
     * Returns an untyped AjaxJson, so callers get no typed payload from the drop.
     */
    @GetMapping("/ramMonitorMongoController/dropRamMonitorVo")
    AjaxJson dropRamMonitorVo(@RequestParam("collectionName") String collectionName);
}
