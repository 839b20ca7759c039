package com.biz.eisp.budget.fee;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Fee budget lookups on crm-budget under the "budget" prefix, served by ttFeeBudgetController.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttFeeBudgetFeign", name = "crm-budget", path = "budget")
public interface TtFeeBudgetFeign {

	/**
	 * One budget by id or by budget code (either may be empty).
	 */
	@GetMapping("/ttFeeBudgetController/getEntity")
	AjaxJson<TtFeeBudgetEntity> getEntity(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "budgetCode", required = false) String budgetCode);

	/**
	 * The budgets with the given codes; codes go as repeated query parameters.
	 */
	@GetMapping("/ttFeeBudgetController/getEntityByCodes")
	AjaxJson<TtFeeBudgetEntity> getEntityByCodes(@RequestParam("codes") List<String> codes);

	/**
	 * The budgets matching the conditions of the given entity.
	 */
	@PostMapping("/ttFeeBudgetController/getFeeBudgetList")
	AjaxJson<TtFeeBudgetEntity> getFeeBudgetList(@RequestBody TtFeeBudgetEntity budgetEntity);
}
