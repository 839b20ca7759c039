package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.biz.eisp.activiti.impl.TaProcessFunctionAuthFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Processes bound to menu functions.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taProcessFunctionAuthFeign", path = "activiti", fallback = TaProcessFunctionAuthFeignImpl.class)
public interface TaProcessFunctionAuthFeign {

	/**
	 * One function binding by id.
	 */
	@GetMapping("/taProcessFunctionAuthController/getTaProcessFunctionAuthVo")
	AjaxJson<TaProcessFunctionAuthVo> getTaProcessFunctionAuthVo(@RequestParam("id") String id);

	/**
	 * Processes bound to a function for the current user's orgs (list).
	 */
	@GetMapping("/taProcessFunctionAuthController/findTaProcessListByFunctionId")
	AjaxJson<TaProcessFunctionAuthVo> findTaProcessListByFunctionId(@RequestParam("functionId") String functionId);
}
