/*
 * Forwards Redis status queries to a remote service through a Feign client and returns its
 * AjaxJson unchanged. It can return the current snapshot or the records between two times.
 */
package com.biz.eisp.base.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.redisInfo.RedisInfoAddMongo;
import com.biz.eisp.redisinfo.RedisInfoFegin;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

 @Api(tags = "获取redis实时信息", description = "获取redis实时信息")
@RestController
@RequestMapping("/redisInfoController")
public class RedisInfoController {

	@Autowired
	private RedisInfoFegin redisInfoFegin;
	
	 @ApiOperation(value = "获取当前redis信息", notes = "获取当前redis信息", httpMethod = "POST")
	 @PostMapping("findCurrentRedisInfo")
	 public AjaxJson<RedisInfoAddMongo> findCurrentRedisInfo(){
		// Nothing is processed locally, so the remote response, including its success flag and
		// message, is passed straight through.
		AjaxJson<RedisInfoAddMongo> ajaxJson = redisInfoFegin.findCurrentRedisInfo();
		return ajaxJson;
	}
	 
	 @ApiOperation(value = "查询一段时间redis信息", notes = "传入开始时间结束时间yyyy-MM-dd HH:mm:ss", httpMethod = "POST")
	 @PostMapping("findPeriodRedisInfo")
	 public AjaxJson<RedisInfoAddMongo> findPeriodRedisInfo(String startTime,String endTime){
		 AjaxJson<RedisInfoAddMongo> ajaxJson = redisInfoFegin.findPeriodRedisInfo(startTime, endTime);
		return ajaxJson;
	}
}
