package com.biz.eisp.budget.fee;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Budget usage (occupy, roll back, release) on crm-budget under the "budget" prefix, served by
 * ttApiBudgetDetailController.
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "ttBudgetDetailFeign", name = "crm-budget", path = "budget")
public interface TtBudgetDetailFeign {

	/**
	 * 占用预算
	 */
	@PostMapping("/ttApiBudgetDetailController/saveFeeBudgutDetail")
	AjaxJson saveFeeBudgutDetail(@RequestBody FeeUseBudgutParam feeUseBudgutParam);

	/**
	 * 撤回已占用的预算
	 */
	@PostMapping("/ttApiBudgetDetailController/rollBackFeeBudgutDetail")
	AjaxJson rollBackFeeBudgutDetail(@RequestBody FeeUseBudgutParam feeUseBudgutParam);

	/**
	 * 核销后释放/同步实际使用
	 */
	@PostMapping("/ttApiBudgetDetailController/releaseFeeBudgutDetail")
	AjaxJson releaseFeeBudgutDetail(@RequestBody List<FeeUseBudgutParam> feeUseBudgutParams);

	/**
	 * 按业务编码、附属编码和类型查询预算明细
	 */
	@GetMapping("/ttApiBudgetDetailController/getMaiListByParam")
	AjaxJson getMaiListByParam(@RequestParam("businessCode") String businessCode,
			@RequestParam("businessCodeAttached") String businessCodeAttached,
			@RequestParam("typeCode") String typeCode);
}
