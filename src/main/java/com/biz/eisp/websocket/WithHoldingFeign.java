package com.biz.eisp.websocket;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.WithholdingVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Pushes withholding progress to the web socket service (withholdingApiController).
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "withHoldingFeign", name = "crm-websocket", path = "websocket", contextId = "withHoldingFeign")
public interface WithHoldingFeign {

    /**
     * Sends the progress list to the socket named by sid.
     */
    @PostMapping("/websocketApi/withholdingApiController/pushMessage")
    AjaxJson pushExcelMessage(@RequestBody WithholdingVo withholdingVo);
}
