/*
 * Exposes the pc withholding REST endpoints under /withholding; each takes a JSON body and returns
 * JSON. Every handler passes its request straight to WithholdingService and answers AjaxJson.ok(),
 * so a failure reaches the caller only as an exception thrown by the service. The two amount-edit
 * endpoints first read the logged-in user from UserUtils and forward its id and username.
 * withholdingByParam is the only endpoint that returns data, placing the service's string list in
 * the response list.
 */
package com.biz.eisp.withholding.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.pay.withholding.vo.DelByParamReq;
import com.biz.eisp.pay.withholding.vo.ManualReq;
import com.biz.eisp.pay.withholding.vo.UdpateAmontByIdsReq;
import com.biz.eisp.pay.withholding.vo.UdpateAmontByParamReq;
import com.biz.eisp.pay.withholding.vo.WithholdingByParamReq;
import com.biz.eisp.withholding.service.WithholdingService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * pc-预提
 *
 */
@Api(value = "pc-预提", tags = "pc-预提")
@RestController
@RequestMapping("/withholding")
public class WithholdingController {

    /**
     * Single injected service that holds all withholding logic; the controller keeps no state of
     * its own.
     */
    @Autowired
    private WithholdingService withholdingService;

    @ApiOperation(value = "手动预提")
    @RequestMapping(value = "manual", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson manual(@Valid @RequestBody ManualReq manualReq){
        // @Valid makes Spring check ManualReq's bean constraints before this call, so a request
        // that fails them is rejected without reaching the service.
        withholdingService.manual(manualReq);
        return AjaxJson.ok();
    }

    @ApiOperation(value = "根据id删除预提结果")
    @RequestMapping(value = "delByIds", method = RequestMethod.DELETE, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson delByIds(@Valid @RequestBody @NotEmpty ArrayList<String> ids){
        // The body must be a JSON array of result ids. It is sent with HTTP DELETE, so clients
        // must be able to put a body on a DELETE request.
        withholdingService.delByIds(ids);
        return AjaxJson.ok();
    }

    @ApiOperation(value = "根据查询条件删除预提结果")
    @RequestMapping(value = "delByParam", method = RequestMethod.DELETE, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson delByParam(@RequestBody DelByParamReq delByParamReq){
        // The body is bound without @Valid, so constraints declared on DelByParamReq are not
        // checked before the service runs.
        withholdingService.delByParam(delByParamReq);
        return AjaxJson.ok();
    }

    @ApiOperation(value = "根据id批量修改预提结果金额")
    @RequestMapping(value = "udpateAmontByIds", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson udpateAmontByIds(@Valid @RequestBody UdpateAmontByIdsReq udpateAmontByIdsReq){
        // The current user is read from UserUtils so that the service can stamp the updater id and
        // name on each changed row.
        UserRedis user = UserUtils.getUser();
        withholdingService.updateAmontByIds(udpateAmontByIdsReq.getIds(), udpateAmontByIdsReq.getFinalAmount(), user.getId(), user.getUsername());
        return AjaxJson.ok();
    }

    @ApiOperation(value = "根据查询条件批量修改预提结果金额")
    @RequestMapping(value = "udpateAmontByParam", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson udpateAmontByParam(@RequestBody UdpateAmontByParamReq udpateAmontByParamReq){
        UserRedis user = UserUtils.getUser();
        // The same request object is passed both as the filter and, through getFinalAmount, as the
        // new amount.
        withholdingService.udpateAmontByParam(udpateAmontByParamReq, udpateAmontByParamReq.getFinalAmount(), user.getId(), user.getUsername());
        return AjaxJson.ok();
    }

    @ApiOperation(value = "按照条件批量更新预提")
    @RequestMapping(value = "withholdingByParam", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson withholdingByParam(@Valid @RequestBody WithholdingByParamReq withholdingByParamReq){
        // The service returns a list of strings, which is handed back to the caller in the
        // response list.
        ArrayList<String> types = withholdingService.withholdingByParam(withholdingByParamReq);
        AjaxJson ajaxJson = AjaxJson.ok();
        ajaxJson.setList(types);
        return ajaxJson;
    }

    @ApiOperation(value = "根据结果id重新预提")
    @RequestMapping(value = "withholdingByIds", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public AjaxJson withholdingByIds(@Valid @RequestBody @NotEmpty(message = "请选择需要重新预提的预提结果") ArrayList<String> ids){
        // Re-runs withholding for the chosen result ids; unlike withholdingByParam, nothing is
        // returned beyond the ok status.
        withholdingService.withholdingByIds(ids);
        return AjaxJson.ok();
    }
}
