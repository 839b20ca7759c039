/*
 * Fetches one position-category relation entity by id from crm-base over GET and returns it inside
 * AjaxJson; the empty default of feign.urlip means the client is reached by the crm-base name
 * unless a URL is configured.
 */
package com.biz.eisp.kernel;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.kernel.impl.KnlPositionCategoryRelationFeignImpl;
import com.biz.eisp.relation.entity.KnlPositionCategoryRelationEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "knlPositionCategoryRelationFeign", name = "crm-base", path = "kernel", fallback = KnlPositionCategoryRelationFeignImpl.class)
public interface KnlPositionCategoryRelationFeign {

    @GetMapping(value = "/knlPositionCategoryRelationController/getKnlPositionCategoryRelationEntity")
    AjaxJson<KnlPositionCategoryRelationEntity> getKnlPositionCategoryRelationEntity(@RequestParam("id") String id);

}
