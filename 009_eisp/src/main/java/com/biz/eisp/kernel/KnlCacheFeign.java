/*
 * Fetches one cache view by id from the crm-base service with a GET request and wraps the result
 * in AjaxJson.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.cache.vo.KnlCacheViewVo;
import com.biz.eisp.kernel.impl.KnlCacheFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlCacheFeign", name = "crm-base", path = "kernel", fallback = KnlCacheFeignImpl.class)
public interface KnlCacheFeign {

    /**
     * The client path and this path are joined, so the call goes to
     * /kernel/kernel-api/knlApiCacheController/getKnlCacheViewById?id=... on crm-base.
     */
    @GetMapping(value = "/kernel-api/knlApiCacheController/getKnlCacheViewById")
    AjaxJson<KnlCacheViewVo> getKnlCacheViewById(@RequestParam("id") String id);
}
