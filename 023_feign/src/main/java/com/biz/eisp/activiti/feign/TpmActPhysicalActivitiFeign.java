/*
 * Declares a Feign client that sends a process callback to crm-tpm. It differs from its sibling
 * clients only in qualifier, fallback class and endpoint, so the target of the callback depends on
 * which bean is injected.
 */
package com.biz.eisp.activiti.feign;

import com.biz.eisp.activiti.CallbackFeign;
import com.biz.eisp.activiti.feign.impl.TpmActPhysicalActivitiFeignImpl;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/** 
 * @Description 物理陈列回调
*/
@FeignClient(qualifier = "tpmActPhysicalActivitiFeign", path = "tpm", name = "crm-tpm", fallback = TpmActPhysicalActivitiFeignImpl.class)
public interface TpmActPhysicalActivitiFeign extends CallbackFeign {

    /**
     * Resolves to POST /tpm/ttApiActivitiController/doPhysicalCallBackEnd. The callback object is
     * encoded as the body, and the AjaxJson reply is decoded from the response.
     */
    @PostMapping("/ttApiActivitiController/doPhysicalCallBackEnd")
    public AjaxJson callback(@RequestBody ActivitiCallBackVo activitiCallBackVo);
}
