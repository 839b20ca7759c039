package com.biz.eisp.activiti;

import com.biz.eisp.activiti.impl.TaHandCopyAndCirculationFeignImpl;
import com.biz.eisp.activiti.runtime.vo.TaCopyCirculationVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Copies and circulations of process tasks.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taHandCopyAndCirculationFeign", path = "activiti", fallback = TaHandCopyAndCirculationFeignImpl.class)
public interface TaHandCopyAndCirculationFeign {

	/**
	 * Circulation messages matching the query object.
	 */
	@PostMapping("/taHandCopyAndCirculationController/findCirculationMessage")
	AjaxJson<TaCopyCirculationVo> findCirculationMessage(@RequestBody TaCopyCirculationVo taCopyCirculationVo);
}
