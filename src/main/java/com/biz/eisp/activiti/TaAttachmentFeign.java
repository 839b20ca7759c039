package com.biz.eisp.activiti;

import com.biz.eisp.activiti.impl.TaAttachmentFeignImpl;
import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Process attachments.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taAttachmentFeign", path = "activiti", fallback = TaAttachmentFeignImpl.class)
public interface TaAttachmentFeign {

	/**
	 * Attachments of a process instance (list).
	 */
	@GetMapping("/taAttachmentController/findAttachmentListByProcinstId")
	AjaxJson<TaAttachmentEntity> findAttachmentListByProcinstId(@RequestParam("processInstanceId") String processInstanceId);
}
