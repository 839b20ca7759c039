package com.biz.eisp.activiti;

import com.biz.eisp.activiti.impl.HistoryFeignImpl;
import com.biz.eisp.activiti.vo.HistoricTaskInstanceVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Historic task nodes, served by HistoryController.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "historyFeign", path = "activiti", fallback = HistoryFeignImpl.class)
public interface HistoryFeign {

	/**
	 * Completed tasks of a process instance (list).
	 */
	@GetMapping("/historyController/getHistoricTaskInstanceVo")
	AjaxJson<HistoricTaskInstanceVo> getHistoricTaskInstanceVo(@RequestParam("processInstanceId") String processInstanceId);
}
