/*
 * Declares an OpenFeign client, qualified as ttFiscalConfigFeign, that fetches one fiscal-config
 * entity by id from crm-budget at budget/ttFiscalConfigController/getEntity, with
 * TtFiscalConfigFeignImpl as fallback and the base URL from feign.urlip.
 */
package com.biz.eisp.budget.config;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtFiscalConfigEntity;
import com.biz.eisp.budget.config.impl.TtFiscalConfigFeignImpl;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "ttFiscalConfigFeign", name = "crm-budget", path = "budget", fallback = TtFiscalConfigFeignImpl.class)
public interface TtFiscalConfigFeign {

	@GetMapping("/ttFiscalConfigController/getEntity")
    AjaxJson<TtFiscalConfigEntity> getEntity(@RequestParam(value = "id") String id);

}
