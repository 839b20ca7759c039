/*
 * Exposes REST endpoints for activity checks: listing the activity details a client can be checked
 * against, saving submitted check data, and reading the check recorded for an activity detail and
 * visit. Each handler wraps its service call in try/catch and turns any exception into a Result
 * with success false and a fixed message, so failures reach the caller as a normal response body
 * rather than as an HTTP error. Listing first turns the client id into a customer or terminal code
 * through the Feign clients, then queries details by that code.
 */
package com.biz.eisp.act.api.controller;

import com.biz.eisp.act.actcheck.service.TsActCheckService;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.actcheck.common.SfaConstantEnum;
import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.actcheck.vo.Result;
import com.biz.eisp.actcheck.vo.TsActCheckVo;
import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.api.feign.TmTerminalFeign;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.terminal.TmTerminalVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tpmApi/tsActCheckController")
@Api(tags={"活动检查"})
public class TsActCheckController {

    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private TmTerminalFeign tmTerminalFeign;
    @Autowired
    private CustomerFeign customerFeign;
    @Autowired
    private TsActCheckService tsActCheckService;

    @GetMapping("findActDetailByCon")
    @ApiOperation(value="查询可检测活动",notes = "查询可检测活动",httpMethod ="GET")
    public Result<TtActDetailVo> findActDetailByCon(@RequestParam("clientId") String clientId,
                                                    @RequestParam("clientType")String clientType) {
        Result<TtActDetailVo> result = new Result<>();
        try {
            // A blank code means the client type matched neither branch or the lookup found
            // nothing. Both cases are reported as a missing outlet, and the service is not
            // queried.
            String clientCode = getClientCode(clientId,clientType);
            if (StringUtils.isNotBlank(clientCode)){
                // The resolved code, not the incoming id, is passed on together with the original
                // client type.
                result.setObjList(ttActDetailService.findActDetailByCon(clientCode,clientType));
            }else {
                result.setSuccess(false);
                result.setMsg("活动网点不存在！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("获取可执行活动列表失败");
        }
        return result;
    }


    /**
     * 按客户类型取经销商编码或终端编码，都取不到时返回空串
     * @param clientId 经销商id或终端id
     * @param clientType 客户类型
     * @return 经销商编码或终端编码
     */
    private String getClientCode(String clientId, String clientType) {
        // Starting empty lets the caller test with isNotBlank. A blank type, an unknown type or a
        // null lookup result all leave the value unchanged.
        String clientCode = "";
        // clientType must equal the enum value exactly, so a value that differs in case or spacing
        // falls through and yields the empty code.
        if (StringUtils.isNotBlank(clientType) && clientType.equals(SfaConstantEnum.CusType.channel.getVal())){
            //经销商
            TmCustomerVo customerVo = (TmCustomerVo)ApiResultUtil.objResult(customerFeign.getCustomerByIdOrCode(clientId, ""));
            // A null customer leaves the code empty.
            if (customerVo != null){
                clientCode = customerVo.getCustomerCode();
            }
        }else if (StringUtils.isNotBlank(clientType) && clientType.equals(SfaConstantEnum.CusType.terminal_type.getVal())){
            // The terminal is fetched by id alone, whereas the customer lookup also passes an
            // empty second argument.
            TmTerminalVo tmTerminalVo = (TmTerminalVo)ApiResultUtil.objResult(tmTerminalFeign.getTerminalById(clientId));
            if (tmTerminalVo != null){
                clientCode = tmTerminalVo.getTerminalCode();
            }
        }
        return clientCode;
    }

    @PostMapping("saveCheckAct")
    @ApiOperation(value="提交活动检测数据",notes = "提交活动检测数据",httpMethod ="POST")
    public Result saveCheckAct(@RequestBody TsActCheckVo vo) {
        Result result = new Result();

        try {
            // Any exception from the service is swallowed here. The response then carries success
            // false and the failure message, and the stack trace goes only to standard error.
            tsActCheckService.saveCheckAct(vo);
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("提交检测数据失败！");
        }
        return result;
    }

    @GetMapping("getCheckActDetail")
    @ApiOperation(value="历史检测数据",notes = "历史检测数据",httpMethod ="GET")
    public Result<TsActCheckEntity> getCheckActDetail(@RequestParam(value = "actDetailCode",required = true)String actDetailCode,
                                                      @RequestParam(value = "visitType",required = true)String visitType,
                                                      @RequestParam(value = "visitId",required = true)Integer visitId) {
        Result<TsActCheckEntity> result = new Result<>();

        try {
            // required = true already rejects a missing parameter, but an empty or whitespace
            // value still arrives here. It is answered without calling the service.
            if (StringUtils.isBlank(actDetailCode)){
                result.setSuccess(false);
                result.setMsg("未找到活动明细编码");
                return result;
            }
            // The service receives today's date, formatted as a string by DateUtils, alongside the
            // detail code and the visit keys.
            String date = DateUtils.dateNow2Str();
            result.setObj(tsActCheckService.getCheckActDetail(actDetailCode,visitType,visitId,date));
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("查询检测数据失败！");
        }
        return result;
    }
}
