/*
 * Declares a Feign client that posts an ActivitiBusinessVo as the JSON body to the crm-activiti
 * service, returns its AjaxJson reply, and falls back to ActivitiFeignImpl.
 */
package com.biz.eisp.api.common;

import com.biz.eisp.api.common.impl.ActivitiFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "crm-activiti", qualifier = "activitiFeign", path = "activiti", fallback = ActivitiFeignImpl.class)
public interface ActivitiFeign {
    /**
     * The client path is prefixed, so requests go to activiti/activitiApiController/commit.
     */
    @PostMapping("/activitiApiController/commit")
    AjaxJson<String> commit(@RequestBody ActivitiBusinessVo activitiBusinessVo);
}
