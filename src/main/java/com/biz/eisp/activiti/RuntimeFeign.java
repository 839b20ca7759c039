package com.biz.eisp.activiti;

import com.biz.eisp.activiti.impl.RuntimeFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Running process instances.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "runtimeFeign", path = "activiti", fallback = RuntimeFeignImpl.class)
public interface RuntimeFeign {

	/**
	 * "1" while the process instance still runs, "0" when it has ended.
	 */
	@GetMapping("/runtimeController/checkStatusByProcessInstanceId")
	AjaxJson<String> checkStatusByProcessInstanceId(@RequestParam("processInstanceId") String processInstanceId);
}
