/*
 * Accepts accrual (预提) progress data over HTTP and pushes its list to the websocket session named
 * by the sid through Withholdingpoint. The method is named pushExcelMessage, but it serves the
 * /pushMessage path of this controller.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.WithholdingVo;
import com.biz.eisp.withholding.Withholdingpoint;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @path: com.biz.eisp.api.controller.WithholdingApiController
 * @description:预提消息推送处理
 */
@Api(tags = "websocket-消息推送", description = "websocket-消息推送")
@RestController
@RequestMapping("/websocketApi/withholdingApiController")
public class WithholdingApiController {


    @ApiOperation(value = "预提处理消息推送", httpMethod = "POST")
    @RequestMapping(value = "/pushMessage", method = RequestMethod.POST)
    public AjaxJson pushExcelMessage(@RequestBody WithholdingVo withholdingVo) {
        // Returned only when the push throws IOException. Otherwise the result of
        // Withholdingpoint.sendInfo is returned.
        AjaxJson ajaxJson = new AjaxJson();
        try {
            // The payload's list is passed as it is, and the sid selects the receiving websocket
            // session.
            ajaxJson = Withholdingpoint.sendInfo(withholdingVo.getList(), withholdingVo.getSid());
        } catch (IOException e) {
            ajaxJson.setErrMsg("推送失败");
            e.printStackTrace();
        }
        return ajaxJson;
    }
}
