package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.processconf.entity.TaListenerEntity;
import com.biz.eisp.activiti.impl.TaListenerFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Process listeners, served by TaListenerController.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taListenerFeign", path = "activiti", fallback = TaListenerFeignImpl.class)
public interface TaListenerFeign {

	/**
	 * One listener by id.
	 */
	@GetMapping("/taListenerController/getTaListener")
	AjaxJson<TaListenerEntity> getTaListener(@RequestParam("id") String id);
}
