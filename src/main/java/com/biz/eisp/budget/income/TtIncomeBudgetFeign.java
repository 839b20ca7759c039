package com.biz.eisp.budget.income;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Income budget lookups on crm-budget under the "budget" prefix (ttIncomeBudgetController).
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttIncomeBudgetFeign", name = "crm-budget", path = "budget")
public interface TtIncomeBudgetFeign {

	/**
	 * One income budget by id or by budget code (either may be empty).
	 */
	@GetMapping("/ttIncomeBudgetController/getEntity")
	AjaxJson<TtIncomeBudgetEntity> getEntity(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "budgetCode", required = false) String budgetCode);
}
