/*
 * Collects memory figures for a list of services and pushes them to websocket clients as one JSON
 * message. For each requested service, it calls a Feign client, keeps only the services that
 * answered with data, and serialises the result with fastjson. It then sends the JSON through
 * RamMonitorEndpoint.
 */
package com.biz.eisp.api.controller;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.monitor.endpoint.RamMonitorEndpoint;
import com.biz.eisp.monitor.vo.RamMonitorDataVo;
import com.biz.eisp.monitor.vo.RamMonitorVo;
import com.biz.eisp.ram.RamMonitorFeign;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @path: com.biz.eisp.api.controller.RamMonitorApiController
 * @description:服务器内存监控
 */
@Api(tags = "websocket-消息推送", description = "websocket-消息推送")
@RestController
@RequestMapping("/websocketApi/ramMonitorApiController")
public class RamMonitorApiController {


    private static final Logger log = LoggerFactory.getLogger(RamMonitorApiController.class);

    /**
     * Held in a static field and looked up from the application context on first use, not
     * injected.
     */
    private static RamMonitorFeign ramMonitorFeign;

    /**
     * Runs on every request but fetches the bean only while the field is still null.
     */
    private static void initFein() {
        if (ramMonitorFeign == null) {
            ramMonitorFeign = (RamMonitorFeign) SpringApplicationContextUtil.getApplicationContext().getBean("ramMonitorFeign");
        }
    }


    @ApiOperation(value = "Ram监控消息推送", httpMethod = "POST")
    @RequestMapping(value = "/sendRamMessage", method = RequestMethod.POST)
    public AjaxJson sendRamMessage(@RequestBody List<RamMonitorVo> ramMonitorVos) {
        AjaxJson ajaxJson = new AjaxJson();
        List<RamMonitorDataVo> ramMonitorDataVos = new ArrayList<>();
        try {
            initFein();
            ramMonitorVos.forEach(item -> {
                RamMonitorDataVo ramMonitorDataVo = new RamMonitorDataVo();
                // Queries one service by its name, port and IP. The returned list holds that
                // service's memory records.
                AjaxJson<RamMonitorVo> j = ramMonitorFeign.getRamMonitorList(item.getApplicationName(), item.getApplicationPort(), item.getApplicationIp());
                ramMonitorDataVo.setSysModular(item.getApplicationName());
                if (j.isSuccess()) {
                    ramMonitorDataVo.setRamMonitorVos(j.getObjList());
                    // A service is added to the output only when its call succeeded and it
                    // returned at least one record. For example, if three services are requested
                    // and one fails, the pushed array has two entries. The summary figures come
                    // from the first record.
                    if (CollectionUtil.listNotEmptyNotSizeZero(j.getObjList())) {
                        ramMonitorDataVo.setAllMemory(j.getObjList().get(0).getAllMemory());
                        ramMonitorDataVo.setMaxMemory(j.getObjList().get(0).getMaxMemory());
                        ramMonitorDataVo.setFreeMemory(j.getObjList().get(0).getFreeMemory());
                        ramMonitorDataVos.add(ramMonitorDataVo);
                    }

                }
            });
            // The whole array is sent in one message even when it is empty. The endpoint's result
            // becomes the response.
            ajaxJson = RamMonitorEndpoint.sendInfo(JSON.toJSONString(ramMonitorDataVos));
        } catch (IOException e) {
            // Only IOException is handled here. A runtime failure from the Feign call propagates
            // to the caller.
            ajaxJson.setErrMsg("推送失败");
            e.printStackTrace();
        }
        return ajaxJson;
    }
}
