/*
 * Fetches one function page configuration from crm-base with a GET request and returns it wrapped
 * in AjaxJson.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.configure.entity.KnlFunConfigPageEntity;
import com.biz.eisp.kernel.impl.KnlFunConfigPageFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlFunConfigPageFeign", name = "crm-base", path = "kernel", fallback = KnlFunConfigPageFeignImpl.class)
public interface KnlFunConfigPageFeign {

    /**
     * The argument is named funcid in Java but travels as the id query parameter, so the server
     * sees ?id=<value> on this mapping.
     */
    @GetMapping(value = "/knlFunConfigController/getMdmFunConfigPageByParamObj")
    AjaxJson<KnlFunConfigPageEntity> getMdmFunConfigPageByParamObj(@RequestParam("id") String funcid);

}
