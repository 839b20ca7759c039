/*
 * Exposes a POST endpoint that loads one rebate policy by id through PayPolicyService and wraps it
 * in an AjaxJson envelope. Any thrown exception becomes a failed envelope rather than an HTTP
 * error.
 */
package com.biz.eisp.api;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.policy.vo.PayPolicyVo;
import com.biz.eisp.policy.service.PayPolicyService;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "返利政策", description = "DMS-API 返利政策-相关接口")
@RestController
@RequestMapping("/pay-api/payPolicyApiController")
public class PayPolicyApiController {

    @Autowired
    private PayPolicyService payPolicyService;
    
    
    /**
     * 根据相关信息查询返利政策
     * @param id
     * @return
     */
    @PostMapping("/getPayPolicyVoInfoById")
    public AjaxJson<PayPolicyVo> getPayPolicyVoInfoById(@RequestParam("id") String id){
    	// The envelope is created before the call so that both catch branches can mark it failed
    	// and still return it.
    	AjaxJson<PayPolicyVo> j = new AjaxJson<PayPolicyVo>();
    	try {
    		PayPolicyVo payPolicyVo = payPolicyService.getPayPolicyVoInfoById(id);
    		j.setObj(payPolicyVo);
    	} catch (BusinessException be) {
    		be.printStackTrace();
    		j.setSuccess(false);
    		j.setMsg(be.getMessage());
    	} catch (Exception e) {
    		e.printStackTrace();
    		j.setSuccess(false);
    		j.setMsg("操作失败");
    	}
    	return j;
    }
}
