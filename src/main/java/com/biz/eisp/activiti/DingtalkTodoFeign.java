package com.biz.eisp.activiti;

import com.biz.eisp.activiti.impl.DingtalkTodoFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * DingTalk to-do items, served by DingtalkTodoController.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "dingtalkTodoFeign", path = "activiti", fallback = DingtalkTodoFeignImpl.class)
public interface DingtalkTodoFeign {

	/**
	 * Deletes the to-do items of a DingTalk user.
	 */
	@PostMapping("/dingtalkTodoController/delByDingtalkUserId")
	AjaxJson delByDingtalkUserId(@RequestParam("dingtalkUserId") String dingtalkUserId);
}
