package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.activiti.impl.TaProcessFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Process designs, served by TaProcessController.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taProcessFeign", path = "activiti", fallback = TaProcessFeignImpl.class)
public interface TaProcessFeign {

	/**
	 * View configuration of a process.
	 */
	@GetMapping("/taProcessController/getProcessById")
	AjaxJson<TaProcessVo> getProcessById(@RequestParam("id") String id);

	/**
	 * Processes with these keys (list).
	 */
	@GetMapping("/taProcessController/getTaProcessEntityByProcessKey")
	AjaxJson<TaProcessEntity> getTaProcessEntityByProcessKey(@RequestParam("processKey") List<String> processKey);

	/**
	 * Deployed processes with these keys (list).
	 */
	@GetMapping("/taProcessController/getDeployedByProcessKey")
	AjaxJson<TaProcessEntity> getDeployedByProcessKey(@RequestParam("processKey") List<String> processKey);
}
