/*
 * Declares an OpenFeign client, qualified as ttBudgetSubjectsFeign, that reads budget-subject
 * entities from crm-budget under the budget path, either one by id or several by code, with
 * TtBudgetSubjectsFeignImpl as fallback.
 */
package com.biz.eisp.budget.config;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.impl.TtBudgetSubjectsFeignImpl;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "ttBudgetSubjectsFeign", name = "crm-budget", path = "budget", fallback = TtBudgetSubjectsFeignImpl.class)
public interface TtBudgetSubjectsFeign {

	@GetMapping("/ttBudgetSubjectsController/getEntity")
    AjaxJson<TtBudgetSubjectsEntity> getEntity(@RequestParam(value = "id") String id);
	
	/**
	 * The code list travels as repeated budgetSubjectsCodes query parameters, so a very long list
	 * lengthens the URL.
	 */
	@GetMapping("/ttBudgetSubjectsController/getListByCodes")
    AjaxJson<TtBudgetSubjectsEntity> getListByCodes(@RequestParam(value = "budgetSubjectsCodes") List<String> budgetSubjectsCodes);
}
