package com.biz.eisp.ram;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.monitor.vo.RamMonitorVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Memory monitor samples kept by the crm-mongo service, next to RamMonitorMongoFegin.
 * Looked up by the bean name "ramMonitorFeign".
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ramMonitorFeign", name = "crm-mongo", path = "mongo")
public interface RamMonitorFeign {

    /**
     * Stores one sample of a service instance, sent as the JSON body.
     */
    @PostMapping("/ramMonitorMongoController/saveRamMonitor")
    AjaxJson saveRamMonitor(@RequestBody RamMonitorVo ramMonitorVo);

    /**
     * Samples of one service instance, returned in objList.
     */
    @GetMapping("/ramMonitorMongoController/getRamMonitorList")
    AjaxJson<RamMonitorVo> getRamMonitorList(@RequestParam("applicationName") String applicationName,
                                             @RequestParam("applicationPort") String applicationPort,
                                             @RequestParam("applicationIp") String applicationIp);
}
