/*
 * Declares a Feign client for the crm-tpm service under the CallbackFeign supertype. Its own
 * qualifier gives the bean a distinct name, because several shown clients share the crm-tpm name
 * and that supertype, so injection by type alone would be ambiguous.
 */
package com.biz.eisp.activiti.feign;

import com.biz.eisp.activiti.CallbackFeign;
import com.biz.eisp.activiti.feign.impl.TpmActAdvanceActivitiFeignImpl;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description 活动前置特批
 */

@FeignClient(qualifier = "tpmActAdvanceActivitiFeign", path = "tpm", name = "crm-tpm", fallback = TpmActAdvanceActivitiFeignImpl.class)
public interface TpmActAdvanceActivitiFeign extends CallbackFeign {

    /**
     * Resolves to POST /tpm/ttApiActivitiController/doActAdvanceCallBackEnd, with the callback
     * object as the request body.
     */
    @PostMapping("/ttApiActivitiController/doActAdvanceCallBackEnd")
    public AjaxJson callback(@RequestBody ActivitiCallBackVo activitiCallBackVo);
}
