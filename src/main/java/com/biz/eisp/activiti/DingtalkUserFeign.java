package com.biz.eisp.activiti;

import com.biz.eisp.activiti.impl.DingtalkUserFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.mdm.dingtalk.vo.CreateTokenVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * DingTalk users, served by DingtalkUserController.
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "dingtalkUserFeign", path = "activiti", fallback = DingtalkUserFeignImpl.class)
public interface DingtalkUserFeign {

	/**
	 * Resolves the user behind a DingTalk login-free code.
	 */
	@GetMapping("/dingtalkUserController/dingtalkcode")
	AjaxJson<CreateTokenVo> getUserIdByDingtalkCode(@RequestParam("dingtalkcode") String dingtalkcode);
}
