package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentObjEntity;
import com.biz.eisp.activiti.impl.ActivitiFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Workflow submit and process target services, served by ActivitiApiController.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "activitiFeign", path = "activiti", fallback = ActivitiFeignImpl.class)
public interface ActivitiFeign {

	/**
	 * Submits a business object into its process; obj is the new process instance id.
	 */
	@PostMapping("/activitiApiController/commit")
	AjaxJson<String> commit(@RequestBody ActivitiBusinessVo businessVo);

	/**
	 * Target head and default item row of a process.
	 */
	@PostMapping("/activitiApiController/getTargetHeadAndDefault")
	AjaxJson<ActTargetContentObjEntity> getTargetHeadAndDefault(@RequestParam("processKey") String processKey);

	/**
	 * Stored targets of a business object for a process.
	 */
	@PostMapping("/activitiApiController/getTargets")
	AjaxJson<ActTargetContentObjEntity> getTargets(@RequestParam("businessObjId") String businessObjId, @RequestParam("processKey") String processKey);

	/**
	 * Replaces the stored targets of a business object and process.
	 */
	@PostMapping("/activitiApiController/saveActTargets")
	AjaxJson<String> saveActTargets(@RequestBody ActTargetContentObjEntity entity);
}
