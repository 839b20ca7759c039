package com.biz.eisp.activiti;

import com.biz.eisp.activiti.impl.TaProcessInstanceFeignImpl;
import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.RejectAndRecoverHistoryDataVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Process instances.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taProcessInstanceFeign", path = "activiti", fallback = TaProcessInstanceFeignImpl.class)
public interface TaProcessInstanceFeign {

	/**
	 * All runtime statuses (list).
	 */
	@GetMapping("/taProcessInstanceController/findTaRuntimeStatusAll")
	AjaxJson<TaRuntimeStatusEntity> findTaRuntimeStatusAll();

	/**
	 * Business form of a process instance.
	 */
	@GetMapping("/taProcessInstanceController/getProcessInstanceBusinessForm")
	AjaxJson<BusinessFormVo> getProcessInstanceBusinessForm(@RequestParam("processInstanceId") String processInstanceId);

	/**
	 * Reject and redo history of a business object.
	 */
	@GetMapping("/taProcessInstanceController/getRejectAndRecoverHistoryByBusinessObjId")
	AjaxJson<RejectAndRecoverHistoryDataVo> getRejectAndRecoverHistoryByBusinessObjId(@RequestParam("businessObjId") String businessObjId);
}
