/*
 * Declares a Feign client that posts an approval-process callback to the crm-tpm service. The path
 * "tpm" is put in front of the method mapping. The fallback bean answers the call instead if it
 * fails and fallback support is enabled.
 */
package com.biz.eisp.activiti.feign;

import com.biz.eisp.activiti.CallbackFeign;
import com.biz.eisp.activiti.feign.impl.TpmActActivitiFeignImpl;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/** 
 * @Description 活动流程回调
*/
@FeignClient(qualifier = "tpmActActivitiFeign", path = "tpm", name = "crm-tpm", fallback = TpmActActivitiFeignImpl.class)
public interface TpmActActivitiFeign extends CallbackFeign {

    /**
     * Resolves to POST /tpm/ttApiActivitiController/doQuotaActCallBackEnd, with the callback
     * object sent as the request body.
     */
    @PostMapping("/ttApiActivitiController/doQuotaActCallBackEnd")
    public AjaxJson callback(@RequestBody ActivitiCallBackVo activitiCallBackVo);
}
