/*
 * Declares a Feign client that forwards a process callback to crm-tpm. Spring builds the proxy
 * from these annotations and routes failed calls to TpmDepartCostActivitiFeignImpl when fallback
 * support is enabled.
 */
package com.biz.eisp.activiti.feign;

import com.biz.eisp.activiti.CallbackFeign;
import com.biz.eisp.activiti.feign.impl.TpmDepartCostActivitiFeignImpl;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/** 
 * @Description 部门费用申请
*/
@FeignClient(qualifier = "tpmDepartCostActivitiFeign", path = "tpm", name = "crm-tpm", fallback = TpmDepartCostActivitiFeignImpl.class)
public interface TpmDepartCostActivitiFeign extends CallbackFeign {

    /**
     * Resolves to POST /tpm/ttApiActivitiController/doDepartCostCallBackEnd, with the callback
     * object sent as the request body.
     */
    @PostMapping("/ttApiActivitiController/doDepartCostCallBackEnd")
    public AjaxJson callback(@RequestBody ActivitiCallBackVo activitiCallBackVo);
}
