/*
 * Declares a Feign client for the CRM-BASE service, under the path kernel, whose one call posts an
 * exception record as a JSON body. The URL comes from feign.urlip and is empty when that property
 * is unset. GolbalExceptionFeignImpl is named as the fallback.
 */
package com.biz.eisp.exception.feign;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.exception.feign.impl.GolbalExceptionFeignImpl;
import com.biz.eisp.exception.vo.KnlExceptionVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(
        url = "${feign.urlip:}",
        qualifier = "golbalExceptionFeign",
        name = "CRM-BASE",
        path = "kernel",
        fallback = GolbalExceptionFeignImpl.class
)
public interface GolbalExceptionFeign {

    @PostMapping(value = "/kernel-api/knlExceptionApiController/saveData")
    AjaxJson saveData(@RequestBody KnlExceptionVo knlExceptionVo);

}
