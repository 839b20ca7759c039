/*
 * Declares an OpenFeign client, qualified as ttCostTypeCategoriesFeign, that posts lists of codes
 * to crm-budget's ttApiCostTypeCategoriesController under the budget path and gets cost-type
 * category entities back, with TtCostTypeCategoriesFeignImpl as fallback.
 */
package com.biz.eisp.budget.config;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.impl.TtCostTypeCategoriesFeignImpl;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(url = "${feign.urlip:}", qualifier = "ttCostTypeCategoriesFeign", name = "crm-budget", path = "budget", fallback = TtCostTypeCategoriesFeignImpl.class)
public interface TtCostTypeCategoriesFeign {

	/**
	 * Unlike the query-parameter lookups in the other clients, the codes go as a JSON array in the
	 * request body.
	 */
	@PostMapping("/ttApiCostTypeCategoriesController/chooseTypeList")
    AjaxJson<TtCostTypeCategoriesEntity> chooseTypeList(
    		@RequestBody List<String> actSubclassCode);
	
	@PostMapping("/ttApiCostTypeCategoriesController/findCostTypeCategoriesByCodeList")
    AjaxJson<TtCostTypeCategoriesEntity> findCostTypeCategoriesByCodeList(@RequestBody List<String> codes);
}
