package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.activiti.impl.TaCommunicateFeignImpl;
import com.biz.eisp.activiti.runtime.entity.TaCommunicateContentEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Process communication (consultation) records.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taCommunicateFeign", path = "activiti", fallback = TaCommunicateFeignImpl.class)
public interface TaCommunicateFeign {

	/**
	 * Process view of a task, for starting a communication.
	 */
	@GetMapping("/taCommunicateController/getProcessVoAddCommunicateMain")
	AjaxJson<TaProcessVo> getProcessVoAddCommunicateMain(@RequestParam("taskId") String taskId);

	/**
	 * Communication content by its id.
	 */
	@GetMapping("/taCommunicateController/getCommunicateContentById")
	AjaxJson<TaCommunicateContentEntity> getCommunicateContentById(@RequestParam("id") String id);
}
