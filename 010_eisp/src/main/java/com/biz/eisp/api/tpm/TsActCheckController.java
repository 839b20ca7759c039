/*
 * REST endpoints for activity checks: listing the activity details a dealer or terminal can
 * currently be checked against, submitting check data, and reading back stored check data for one
 * visit. findActDetailByCon first turns the client id into a client code through getClientCode,
 * which picks the customer or the terminal remote client by clientType, and only then queries
 * details by that code. Every endpoint wraps its work in a try/catch that prints the stack trace
 * and returns a Result marked unsuccessful with a fixed message instead of letting the exception
 * reach the caller.
 */
package com.biz.eisp.api.tpm;

import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.actcheck.common.SfaConstantEnum;
import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.actcheck.service.TsActCheckService;
import com.biz.eisp.actcheck.vo.Result;
import com.biz.eisp.actcheck.vo.TsActCheckVo;
import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.api.feign.TmTerminalFeign;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.terminal.TmTerminalVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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
@RequestMapping("/tpmApi/tsActCheckController")
@Api(tags = "活动检查")
public class TsActCheckController {

	@Autowired
	private TtActDetailService ttActDetailService;
	@Autowired
	private TmTerminalFeign tmTerminalFeign;
	@Autowired
	private CustomerFeign customerFeign;
	@Autowired
	private TsActCheckService tsActCheckService;
	
	/**
	 * 根据经销商id，终端id 查询当前可执行的活动列表
	 * @param clientId
	 * @param clientType
	 * @return
	 */
	@GetMapping("findActDetailByCon")
    @ApiOperation(value = "查询可检测活动",notes = "查询可检测活动",httpMethod = "GET")
	public Result<TtActDetailVo> findActDetailByCon(@RequestParam("clientId") String clientId,
			@RequestParam("clientType") String clientType){
		Result<TtActDetailVo> result = new Result<TtActDetailVo>();
		try {
			// A blank code means either the type matched neither constant or the remote lookup
			// gave no usable record; in both cases the request is answered with the not-found
			// message and no detail query is run.
			String clientCode = getClientCode(clientId, clientType);
            if(StringUtils.isNotBlank(clientCode)){
                // The resolved code, not the incoming id, is what the detail service filters on,
                // together with the original clientType.
                List<TtActDetailVo> list = ttActDetailService.findActDetailByCon(clientCode, clientType);
                result.setObjList(list);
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
	 * Maps a client id to its code: for the channel type it asks the customer service by id
	 * (passing an empty code), for the terminal type it asks the terminal service by id, and for a
	 * blank or any other type it makes no remote call and returns the initial empty string.
	 */
	private String getClientCode(String clientId,String clientType){
        String clientCode = "";
        // isNotBlank is checked before equals so a null clientType never reaches clientType.equals
        // and cannot throw a NullPointerException.
        if(StringUtils.isNotBlank(clientType) && clientType.equals(SfaConstantEnum.CusType.channel.getVal())){
            // The unwrapped payload is cast to the expected VO, so a payload of another type
            // throws ClassCastException, which the calling endpoint's catch turns into the failure
            // message.
            TmCustomerVo customerVo = (TmCustomerVo) ApiResultUtil.objResult(customerFeign.getCustomerByIdOrCode(clientId, ""));
            if(customerVo != null){
                clientCode = customerVo.getCustomerCode();
            }
        }else if(StringUtils.isNotBlank(clientType) && clientType.equals(SfaConstantEnum.CusType.terminal_type.getVal()))    {
            //终端
            TmTerminalVo tmTerminalVo = (TmTerminalVo) ApiResultUtil.objResult(tmTerminalFeign.getTerminalById(clientId));
            if(tmTerminalVo != null){
                clientCode = tmTerminalVo.getTerminalCode();
            }
        }
        return clientCode;
    }
	/**
	 * 提交活动检测数据
	 * @param vo
	 * @return
	 */
	@PostMapping("saveCheckAct")
    @ApiOperation(value = "提交活动检测数据",notes = "提交活动检测数据",httpMethod = "POST")
    public Result saveCheckAct(@RequestBody TsActCheckVo vo) {
        // The result carries no payload; the caller sees a failure flag and message only when the
        // service call throws.
        Result result = new Result<TsActCheckEntity>();
        try {
        	tsActCheckService.saveCheckAct(vo);
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setMsg("提交检测数据失败！");
        }
        return result;
    }
	
	/**
	 * 查询历史活动检测数据
	 * @param actDetailCode
	 * @param visitType
	 * @param visitId
	 * @return
	 */
	@GetMapping("getCheckActDetail")
	@ApiOperation(value = "历史检测数据",notes = "历史检测数据",httpMethod = "GET")
	public Result<TsActCheckEntity> getCheckActDetail(@RequestParam(value="actDetailCode",required=true) String actDetailCode,
			@RequestParam(value="visitType",required=true)String visitType,
			@RequestParam(value="visitId",required=true) Integer visitId){
		Result<TsActCheckEntity> result = new Result<TsActCheckEntity>();
		try {
            // visitType and visitId are required by the mapping, but only the code is checked for
            // blank here; a blank code returns early without calling the service.
            if(StringUtils.isBlank(actDetailCode)){
                result.setSuccess(false);
                result.setMsg("未找到活动明细编码");
                return result;
            }
			TsActCheckEntity entity = tsActCheckService.getCheckActDetail(actDetailCode, visitType, visitId);
			result.setObj(entity);
		} catch (Exception e) {
			e.printStackTrace();
			result.setSuccess(false);
			result.setMsg("查询检测数据失败！");
		}
		return result;
	}
}
