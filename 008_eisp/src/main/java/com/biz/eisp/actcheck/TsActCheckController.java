/*
 * Exposes the activity-check HTTP API for field visits. It lists the activity details that can be
 * checked at a client, saves a check with its photos, reads a saved check back, and resends a
 * picture to the AI check service. Work is delegated to remote feign clients or to
 * TsActCheckService. Every endpoint catches any exception and reports it only through the Result's
 * success flag and message.
 */
package com.biz.eisp.actcheck;

import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.actcheck.service.TsActCheckService;
import com.biz.eisp.actcheck.vo.TsActCheckVo;
import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.api.feign.TmTerminalFeign;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.actcheck.common.SfaConstantEnum;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.sfa.act.TtActApiFeign;
import com.biz.eisp.terminal.TmTerminalVo;
import com.biz.eisp.activiti.feign.SfaAiFegin;
import com.biz.eisp.utils.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sfaApi/tsActCheckController")
@Api(tags = "活动检查")
public class TsActCheckController {

    @Autowired
    private TtActApiFeign ttActApiFeign;
    @Autowired
    private TmTerminalFeign tmTerminalFeign;
    @Autowired
    private CustomerFeign customerFeign;
    @Autowired
    private TsActCheckService tsActCheckService;
    @Autowired
    private SfaAiFegin sfaAiFegin;



    /**
     * The activity query is keyed by client code rather than id, so the code is resolved first. A
     * blank code means the type is unknown or no record was found, and then a failure is returned
     * without calling the activity service.
     */
    @GetMapping("findActDetailByCon")
    @ApiOperation(value = "查询可检测活动", notes = "查询可检测活动", httpMethod = "GET")
    public Result<TtActDetailVo> findActDetailByCon(@RequestParam("clientId") String clientId, @RequestParam("clientType") String clientType) {
        Result<TtActDetailVo> result = new Result<TtActDetailVo>();
        try {
            String clientCode = getClientCode(clientId, clientType);
            if(StringUtils.isNotBlank(clientCode)) {
                // The feign response is unwrapped by ApiResultUtil.listResult before being set as
                // objList, and clientType is passed through unchanged.
                result.setObjList(ApiResultUtil.listResult(ttActApiFeign.findActDetailByCon(clientCode, clientType)));
            } else {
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
     * Maps a client id to its business code. The channel type looks up a customer and the terminal
     * type looks up a terminal. A blank or other type, or a null lookup result, leaves the empty
     * string, which the caller treats as not found.
     */
    private String getClientCode(String clientId, String clientType) {
        String clientCode = "";
        if (StringUtils.isNotBlank(clientType) && clientType.equals(SfaConstantEnum.CusType.channel.getVal())) {
            TmCustomerVo customerVo = (TmCustomerVo) ApiResultUtil.objResult(customerFeign.getCustomerByIdOrCode(clientId, ""));
            if (customerVo != null) {
                clientCode = customerVo.getCustomerCode();
            }
        } else if (StringUtils.isNotBlank(clientType) && clientType.equals(SfaConstantEnum.CusType.terminal_type.getVal())) {
            TmTerminalVo tmTerminalVo = (TmTerminalVo) ApiResultUtil.objResult(tmTerminalFeign.getTerminalById(clientId));
            if (tmTerminalVo != null) {
                clientCode = tmTerminalVo.getTerminalCode();
            }
        }
        return clientCode;
    }

    /**
     * All validation and storage happen in TsActCheckService.saveCheckAct. Any exception,
     * including the service's validation errors, is reported with this fixed message, so the
     * specific reason shows only in the printed stack trace.
     */
    @PostMapping("saveCheckAct")
    @ApiOperation(value = "提交活动检测数据", notes = "提交活动检测数据",httpMethod = "POST")
    public Result saveCheckAct(@RequestBody TsActCheckVo vo){
        Result result = new Result<>();
        try {
            tsActCheckService.saveCheckAct(vo);
        }catch (Exception e){
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("提交检测数据失败！");
        }
        return result;
    }

    /**
     * The mapping requires all three parameters, but only actDetailCode is checked for blankness
     * here. When no check matches, the service returns null, and the Result carries a null obj
     * without being marked as a failure.
     */
    @GetMapping("getCheckActDetail")
    @ApiOperation(value = "历史检测数据", notes = "历史检测数据",httpMethod = "GET")
    public Result<TsActCheckEntity> getCheckActDetail(@RequestParam(value = "actDetailCode", required = true) String actDetailCode,
                                                      @RequestParam(value = "visitType", required = true) String visitType,
                                                      @RequestParam(value = "visitId", required = true) Integer visitId){
        Result<TsActCheckEntity> result = new Result<>();
        try {
            if (StringUtils.isBlank(actDetailCode)) {
                result.setSuccess(false);
                result.setMsg("未找到活动明细编码");
                return result;
            }
            result.setObj(tsActCheckService.getCheckActDetail(actDetailCode, visitType, visitId));
        }catch (Exception e){
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("查询检测数据失败！");
        }
        return result;
    }

    /**
     * Takes no input. It builds a one-element picture list with a URL set in code and sends it to
     * the AI service with fixed codes, so every call resubmits the same image.
     */
    @PostMapping("dealAIRest")
    @ApiOperation(value = "重新提交ai检核", notes = "重新提交ai检核",httpMethod = "POST")
    public Result dealAIRest(){
        Result result = new Result<>();
        try {
            List<TsPictureEntity> pictureVoList = new ArrayList<>();
            TsPictureEntity entity = new TsPictureEntity();
            entity.setImgUrl("http://203.0.113.10:29999/img/2019-09-23/20190923113653910c50a587d844ff8af7bdd363362327.jpg");
            pictureVoList.add(entity);
            sfaAiFegin.dealAIRest( "A1",pictureVoList, "12");
        }catch (Exception e){
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("提交检测数据失败！");
        }
        return result;
    }




}
