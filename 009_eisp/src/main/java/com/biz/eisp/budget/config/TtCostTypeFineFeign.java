/*
 * Declares an OpenFeign client, qualified as ttCostTypeFineFeign, that looks up a cost-type fine
 * by id or fine code and posts an actSubclassCode to the checkfindCostTypeCons endpoint on
 * crm-budget under the budget path, with TtCostTypeFineFeignImpl as fallback.
 */
package com.biz.eisp.budget.config;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.impl.TtCostTypeFineFeignImpl;
import com.biz.eisp.budget.config.vo.TtCostTypeFineVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "ttCostTypeFineFeign", name = "crm-budget", path = "budget", fallback = TtCostTypeFineFeignImpl.class)
public interface TtCostTypeFineFeign {

	@GetMapping("/ttCostTypeFineController/getTtCostTypeFineByIdOrCode")
    AjaxJson<TtCostTypeFineVo> getTtCostTypeFineByIdOrCode(@RequestParam(value = "id", required = false) String id,
    		@RequestParam(value = "fineCode", required = false) String fineCode);
	
	
	/**
	 * Although mapped as POST, the code is sent as a required query parameter, not as a body.
	 */
	@PostMapping("/ttApiCostTypeFineController/checkfindCostTypeCons")
	public AjaxJson checkfindCostTypeCons(@RequestParam(value = "actSubclassCode")String actSubclassCode);
}
