/*
 * Exposes one JSON POST endpoint that turns a position entity into an Activiti identity user
 * through ActIdUserService and returns the saved entity in the response obj.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.activiti.entity.activiti.ActIdUserEntity;
import com.biz.eisp.activiti.user.service.ActIdUserService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.position.entity.TmPositionEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/activitiConfigApiController")
public class ActivitiConfigApiController {
	private static final Logger log = LoggerFactory.getLogger(ActivitiConfigApiController.class);

	@Autowired
	private ActIdUserService actIdUserService;
	
	@PostMapping("saveActIdUser")
	@ResponseBody
	public AjaxJson saveActIdUser(@RequestBody TmPositionEntity tmPositionEntity) {
		AjaxJson<ActIdUserEntity> json = new AjaxJson<ActIdUserEntity>();
		// There is no try/catch, so a service failure propagates to Spring instead of being
		// reported through errMsg.
		ActIdUserEntity entity = actIdUserService.saveActIdUser(tmPositionEntity);
		json.setObj(entity);
		return json;
	}
}
