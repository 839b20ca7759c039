/*
 * Accepts Excel progress updates over HTTP and pushes them to the websocket client for that Excel
 * job through ExcelEndpoint. The HTTP response is the result object the endpoint returns.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.ProgressVo;
import com.biz.eisp.excel.endpoint.ExcelEndpoint;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @path: com.biz.eisp.api.controller.ExcelApiController
 * @description:excel文件处理
 */
@Api(tags = "websocket-消息推送", description = "websocket-消息推送")
@RestController
@RequestMapping("/websocketApi/excelApiController")
public class ExcelApiController {


    @ApiOperation(value = "EXCEL处理消息推送", httpMethod = "POST")
    @RequestMapping(value = "/pushExcelMessage", method = RequestMethod.POST)
    public AjaxJson pushExcelMessage(@RequestBody ProgressVo progressVo) {
        // This local object is returned only if sendInfo throws. Otherwise the endpoint's own
        // result replaces it.
        AjaxJson ajaxJson = new AjaxJson();
        try {
            // The excelUuid selects the websocket session that receives the content.
            ajaxJson = ExcelEndpoint.sendInfo(progressVo.getContent(), progressVo.getExcelUuid());
        } catch (IOException e) {
            // Only IOException is caught here. Other exceptions propagate to the caller.
            ajaxJson.setErrMsg("推送失败");
            e.printStackTrace();
        }
        return ajaxJson;
    }
}
