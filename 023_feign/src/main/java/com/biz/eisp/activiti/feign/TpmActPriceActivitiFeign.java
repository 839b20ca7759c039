/*
 * Declares a Feign client, reachable through CallbackFeign, that forwards a process callback to
 * crm-tpm. If the call fails and fallback support is enabled, TpmActPriceActivitiFeignImpl
 * supplies the result instead.
 */
package com.biz.eisp.activiti.feign;

import com.biz.eisp.activiti.CallbackFeign;
import com.biz.eisp.activiti.feign.impl.TpmActPriceActivitiFeignImpl;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/** 
 * @Description 活动价格回调
*/
@FeignClient(qualifier = "tpmActPriceActivitiFeign", path = "tpm", name = "crm-tpm", fallback = TpmActPriceActivitiFeignImpl.class)
public interface TpmActPriceActivitiFeign extends CallbackFeign {

    /**
     * Resolves to POST /tpm/ttApiActivitiController/doActPriceCallBackEnd, with the callback
     * object carried as the request body.
     */
    @PostMapping("/ttApiActivitiController/doActPriceCallBackEnd")
    public AjaxJson callback(@RequestBody ActivitiCallBackVo activitiCallBackVo);
}
