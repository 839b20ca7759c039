/*
 * Sends operation log records to crm-base either one at a time or as a list in a single request,
 * both as JSON bodies; the replies use raw AjaxJson with no element type.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.kernel.impl.KnlOperateLogFeignImpl;
import com.biz.eisp.knlLog.entity.KnlOperatelog;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(url = "${feign.urlip:}", name = "crm-base", qualifier = "knlOperateLogFeign", path = "kernel", fallback = KnlOperateLogFeignImpl.class)
public interface KnlOperateLogFeign {

    @PostMapping(value = "/kernel-api/knlOperateLogController/saveLog", consumes = "application/json")
    AjaxJson saveLog(@RequestBody KnlOperatelog json);

    /**
     * The list is serialized as one JSON array in a single POST body, so one call carries every
     * record.
     */
    @PostMapping(value = "/kernel-api/knlOperateLogController/saveBatchLog", consumes = "application/json")
    AjaxJson saveBatchLog(@RequestBody List<KnlOperatelog> json);

}
