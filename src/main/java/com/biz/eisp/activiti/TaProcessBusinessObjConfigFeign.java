package com.biz.eisp.activiti;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.impl.TaProcessBusinessObjConfigFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Tab configuration of process business objects.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taProcessBusinessObjConfigFeign", path = "activiti", fallback = TaProcessBusinessObjConfigFeignImpl.class)
public interface TaProcessBusinessObjConfigFeign {

	/**
	 * 获取子页签信息
	 */
	@GetMapping("/taProcessBusinessObjConfigController/getConfigById")
	AjaxJson<TaProcessBusinessObjConfigEntity> getConfigById(@RequestParam("id") String id);
}
