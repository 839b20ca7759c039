package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.impl.ActTargetConfigFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Workflow target (indicator) configuration, served by ActTargetConfigController.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "actTargetConfigFeign", path = "activiti", fallback = ActTargetConfigFeignImpl.class)
public interface ActTargetConfigFeign {

	/**
	 * Target configs of every process with this bpmKey, in orderNum order (list).
	 */
	@PostMapping("/actTargetConfigController/getTargetConfigByBpmkey")
	AjaxJson<ActTargetConfigEntity> getTargetConfigByBpmkey(@RequestParam("bpmKey") String bpmKey);
}
