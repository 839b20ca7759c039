/*
 * Declares a Feign client that posts a process callback to crm-tpm under /tpm. Its qualifier keeps
 * this bean apart from the other crm-tpm callback clients that also implement CallbackFeign.
 */
package com.biz.eisp.activiti.feign;

import com.biz.eisp.activiti.CallbackFeign;
import com.biz.eisp.activiti.feign.impl.TpmAuditActivitiFeignImpl;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/** 
 * @Description 市场费用回调
*/
@FeignClient(qualifier = "tpmAuditActivitiFeign", path = "tpm", name = "crm-tpm", fallback = TpmAuditActivitiFeignImpl.class)
public interface TpmAuditActivitiFeign extends CallbackFeign {

    /**
     * Resolves to POST /tpm/ttApiActivitiController/doAuditCallBackEnd. The callback object goes
     * in the body, and the fallback's result replaces the reply when the call fails.
     */
    @PostMapping("/ttApiActivitiController/doAuditCallBackEnd")
    public AjaxJson callback(@RequestBody ActivitiCallBackVo activitiCallBackVo);
}
