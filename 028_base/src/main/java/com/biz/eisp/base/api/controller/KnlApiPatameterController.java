/*
 * Exposes system parameter lookups by code or by id and returns the entity in obj. The lookup by
 * code also writes the found entity to Redis.
 */
package com.biz.eisp.base.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.parameter.service.KnlParameterManageService;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.service.RedisService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

 @Api(tags = "KERNEL系统参数", description = "CRM-BASE KERNEL系统参数")
@RestController
@RequestMapping(value="/kernel-api/knlApiPatameterController")
public class KnlApiPatameterController {
	@Autowired
	private KnlParameterManageService knlParameterManageService;
	@Autowired
	private RedisService redisService;

	@ApiOperation(value="根据 key 获取系统参数对象", notes = "根据 key 获取系统参数对象,返回值在obj"
			,httpMethod = "POST")
	@PostMapping(value = "getPatamByCode")
	public AjaxJson<KnlParameterManageEntity> getPatamByCode(@RequestParam("code") String code){
		AjaxJson<KnlParameterManageEntity> ajaxJson = new AjaxJson<KnlParameterManageEntity>();
		// The service is called with a null id, so the code alone selects the parameter.
		KnlParameterManageEntity entity = knlParameterManageService.getKnlParameterManageEntity(null, code);
		ajaxJson.setObj(entity);
		// Nothing is cached for an unknown code, and the response then carries a null obj.
		if(entity!=null) {
			//保存到redis里，365天
			String key = "SYS_PARAM_"+code;
			redisService.setDays(key, entity, 365L);
		}
		return ajaxJson;
	}

	@ApiOperation(value="根据 key 获取系统参数对象", notes = "根据 key 获取系统参数对象,返回值在obj"
			,httpMethod = "POST")
	@PostMapping(value = "getKnlParameterManageEntity")
	public AjaxJson<KnlParameterManageEntity> getKnlParameterManageEntity(@RequestParam("id") String id){
		AjaxJson<KnlParameterManageEntity> ajaxJson = new AjaxJson<KnlParameterManageEntity>();
		// Works like the code lookup but passes a null code, and this path does not touch Redis.
		KnlParameterManageEntity entity = knlParameterManageService.getKnlParameterManageEntity(id,null);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}
}
