/*
 * Declares an OpenFeign client, qualified as ttCollectionInfoFeign, that fetches one
 * collection-info entity by id from crm-budget at budget/ttCollectionInfoController/getEntity,
 * with TtCollectionInfoFeignImpl as fallback and the base URL taken from feign.urlip.
 */
package com.biz.eisp.budget.collectioninfo;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.collectioninfo.entity.TtCollectionInfoEntity;
import com.biz.eisp.budget.collectioninfo.impl.TtCollectionInfoFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "ttCollectionInfoFeign", name = "crm-budget", path = "budget", fallback = TtCollectionInfoFeignImpl.class)
public interface TtCollectionInfoFeign {

	@GetMapping("/ttCollectionInfoController/getEntity")
    AjaxJson<TtCollectionInfoEntity> getEntity(@RequestParam(value = "id") String id);
}
