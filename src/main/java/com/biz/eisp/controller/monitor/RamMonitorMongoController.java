/*
 * REST endpoints under /ramMonitorMongoController that pass memory monitor samples to and from
 * RamMonitorMongoService. Each handler builds a fresh AjaxJson, makes one service call and puts
 * any result in objList. The save handler and both query handlers catch every exception, log it
 * and return its message in errMsg, so the HTTP call still succeeds. The drop handler has no
 * catch: it reports a name the service refuses through errMsg, and a service exception propagates
 * to Spring.
 */
package com.biz.eisp.controller.monitor;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.monitor.vo.RamMonitorDataVo;
import com.biz.eisp.monitor.vo.RamMonitorVo;
import com.biz.eisp.service.monitor.RamMonitorMongoService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Memory monitor samples of the crm-mongo service (RamMonitorFeign, RamMonitorMongoFegin).
 */
@RestController
@RequestMapping("/ramMonitorMongoController")
public class RamMonitorMongoController {

    private static final Logger log = LoggerFactory.getLogger(RamMonitorMongoController.class);

    /**
     * This is the only collaborator, and every handler hands all storage work to it.
     */
    @Autowired
    private RamMonitorMongoService ramMonitorMongoService;

    /** Stores one sample of a service instance. */
    @PostMapping("saveRamMonitor")
    public AjaxJson saveRamMonitor(@RequestBody RamMonitorVo ramMonitorVo) {
        AjaxJson json = new AjaxJson();
        // On failure the response still returns normally with errMsg set and nothing else filled,
        // so callers see the error only through errMsg.
        try {
            ramMonitorMongoService.saveRamMonitor(ramMonitorVo);
        } catch (Exception e) {
            log.error("保存内存监控数据失败", e);
            json.setErrMsg("保存内存监控数据失败:" + e.getMessage());
        }
        return json;
    }

    /** Latest samples of one service instance, newest first, in objList. */
    @GetMapping("getRamMonitorList")
    public AjaxJson<RamMonitorVo> getRamMonitorList(@RequestParam(value = "applicationName", required = false) String applicationName,
                                                    @RequestParam(value = "applicationPort", required = false) String applicationPort,
                                                    @RequestParam(value = "applicationIp", required = false) String applicationIp) {
        AjaxJson<RamMonitorVo> json = new AjaxJson<>();
        try {
            // All three filters are optional and arrive as null when absent. How a null filter
            // narrows or widens the search is decided by the service.
            json.setObjList(ramMonitorMongoService.getRamMonitorList(applicationName, applicationPort, applicationIp));
        } catch (Exception e) {
            log.error("查询内存监控数据失败", e);
            json.setErrMsg("查询内存监控数据失败:" + e.getMessage());
        }
        return json;
    }

    /** Samples between the two times, one entry a service, in objList. */
    @PostMapping("getHistoryRamMonitorList")
    public AjaxJson<RamMonitorDataVo> getHistoryRamMonitorList(@RequestParam(value = "beginTime", required = false) String beginTime,
                                                               @RequestParam(value = "endTime", required = false) String endTime) {
        AjaxJson<RamMonitorDataVo> json = new AjaxJson<>();
        try {
            // Both times are passed through as unparsed strings. A missing or malformed value
            // surfaces only if the service throws, and then it ends up in errMsg.
            json.setObjList(ramMonitorMongoService.getHistoryRamMonitorList(beginTime, endTime));
        } catch (Exception e) {
            log.error("查询内存监控历史数据失败", e);
            json.setErrMsg("查询内存监控历史数据失败:" + e.getMessage());
        }
        return json;
    }

    /** Drops a collection of memory samples. */
    @GetMapping("dropRamMonitorVo")
    public AjaxJson dropRamMonitorVo(@RequestParam("collectionName") String collectionName) {
        AjaxJson json = new AjaxJson();
        // A false return means the service refused the name, which then comes back in errMsg. An
        // exception here is not caught and reaches Spring's error handling instead.
        if (!ramMonitorMongoService.dropRamMonitorVo(collectionName)) {
            json.setErrMsg("不是内存监控数据集合:" + collectionName);
        }
        return json;
    }
}
