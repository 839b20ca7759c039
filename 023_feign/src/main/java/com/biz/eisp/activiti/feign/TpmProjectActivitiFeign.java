/*
 * Declares a Feign client that posts a process callback to crm-tpm under the /tpm prefix. A failed
 * call is answered by TpmProjectActivitiFeignImpl when fallback support is enabled.
 */
package com.biz.eisp.activiti.feign;

import com.biz.eisp.activiti.CallbackFeign;
import com.biz.eisp.activiti.feign.impl.TpmProjectActivitiFeignImpl;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/** 
 * @Description 项目回调
*/
@FeignClient(qualifier = "tpmProjectActivitiFeign", path = "tpm", name = "crm-tpm", fallback = TpmProjectActivitiFeignImpl.class)
public interface TpmProjectActivitiFeign extends CallbackFeign {

    /**
     * Resolves to POST /tpm/ttApiActivitiController/doProjectActCallBackEnd, with the callback
     * object sent as the request body.
     */
    @PostMapping("/ttApiActivitiController/doProjectActCallBackEnd")
    public AjaxJson callback(@RequestBody ActivitiCallBackVo activitiCallBackVo);
}
