/*
 * Reads one dictionary attribute configuration by id from crm-base over GET; the empty default of
 * feign.urlip leaves the url blank, so the client is reached through the crm-base service name
 * rather than a fixed address.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.kernel.impl.KnlDictConfFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlDictConfFeign", name = "crm-base", path = "kernel", fallback = KnlDictConfFeignImpl.class)
public interface KnlDictConfFeign {

    @GetMapping(value = "/knlDictConfController/getConfById")
    AjaxJson<KnlDictAttributeConfEntity> getConfById(@RequestParam(value = "id") String id);

}
