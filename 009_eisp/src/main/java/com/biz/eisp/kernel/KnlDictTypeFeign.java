/*
 * Fetches one dictionary type entity by id from crm-base; a call with id=abc becomes GET
 * /kernel/knlDictTypeController/getKnlDictTypeEntity?id=abc, and the fallback class answers when
 * the remote call fails.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dict.entity.KnlDictTypeEntity;
import com.biz.eisp.kernel.impl.KnlDictTypeFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlDictTypeFeign", name = "crm-base", path = "kernel", fallback = KnlDictTypeFeignImpl.class)
public interface KnlDictTypeFeign {

    @GetMapping(value = "/knlDictTypeController/getKnlDictTypeEntity")
    AjaxJson<KnlDictTypeEntity> getKnlDictTypeEntity(@RequestParam("id") String id);

}
