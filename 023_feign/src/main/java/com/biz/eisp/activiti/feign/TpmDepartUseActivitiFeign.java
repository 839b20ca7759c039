/*
 * Declares a Feign client for crm-tpm, injected by its qualifier or through CallbackFeign. It
 * posts a process callback to one endpoint, and TpmDepartUseActivitiFeignImpl stands behind it as
 * the fallback.
 */
package com.biz.eisp.activiti.feign;

import com.biz.eisp.activiti.CallbackFeign;
import com.biz.eisp.activiti.feign.impl.TpmDepartUseActivitiFeignImpl;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/** 
 * @Description 部门费用报销
*/
@FeignClient(qualifier = "tpmDepartUseActivitiFeign", path = "tpm", name = "crm-tpm", fallback = TpmDepartUseActivitiFeignImpl.class)
public interface TpmDepartUseActivitiFeign extends CallbackFeign {

    /**
     * Resolves to POST /tpm/ttApiActivitiController/doDepartUseCallBackEnd. The callback object is
     * encoded as the body, and an AjaxJson is returned.
     */
    @PostMapping("/ttApiActivitiController/doDepartUseCallBackEnd")
    public AjaxJson callback(@RequestBody ActivitiCallBackVo activitiCallBackVo);
}
