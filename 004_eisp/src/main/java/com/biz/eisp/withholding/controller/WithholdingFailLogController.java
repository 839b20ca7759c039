/*
 * Exposes a single POST endpoint under /withholding/fail/log that takes a JSON array of
 * failure-log ids and hands it to WithholdingFailLogService. The service's id list is returned
 * inside an ok AjaxJson, and the controller holds no state beyond the injected service.
 */
package com.biz.eisp.withholding.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.withholding.service.WithholdingFailLogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * pc-预提失败日志
 *
 */
@Api(value = "pc-预提失败日志", tags = "pc-预提失败日志")
@RestController
@RequestMapping("/withholding/fail/log")
public class WithholdingFailLogController {

    /**
     * Service bean that performs the re-withholding for log entries.
     */
    @Autowired
    private WithholdingFailLogService withholdingFailLogService;

    @ApiOperation(value = "根据失败日志id重新预提")
    @RequestMapping(value = "withholdingByIds", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson withholdingByIds(@Valid @RequestBody @NotEmpty(message = "请选择需要重新预提的日志") ArrayList<String> ids){
        // Whatever list the service returns, including null, is placed unchanged into the response
        // list.
        List<String> reIds = withholdingFailLogService.withholdingByIds(ids);
        AjaxJson ajaxJson = AjaxJson.ok();
        ajaxJson.setList(reIds);
        return ajaxJson;
    }
}
