/*
 * HTTP client for parameter records on CRM-BASE that fetches one record either by its code or by
 * its id, each through a POST with the key as a request parameter; failures fall back to
 * KnlParameterFeignImpl.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.api.feign.impl.KnlParameterFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 参数
 */
@FeignClient(url= "${feign.urlip:}",qualifier = "knlParameterFeign", name = "CRM-BASE", path = "kernel", fallback = KnlParameterFeignImpl.class)
public interface KnlParameterFeign {

    @PostMapping("/kernel-api/knlApiPatameterController/getPatamByCode")
    AjaxJson<KnlParameterManageEntity> getPatamByCode(@RequestParam(value = "code")String code);

    /**
     * Looks a record up by its id instead of its code.
     */
    @PostMapping("/kernel-api/knlApiPatameterController/getKnlParameterManageEntity")
    AjaxJson<KnlParameterManageEntity> getKnlParameterManageEntity(@RequestParam(value = "id")String id);
}
