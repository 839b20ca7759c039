/*
 * Maps one request path to the Redis cache viewing page; its handler reads nothing from the
 * request and only returns a fixed view name for the view resolver.
 */
package com.biz.eisp.redisinfo.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * Redis信息页面控制器
 *
 */
@RequestMapping("/redisInfoForPageController")
@Controller
public class RedisInfoForPageController {
	/**
	 * 功能描述: Redis缓存查看界面
	 * 
	 */
	@RequestMapping(value="goRedisInfoMain")
	public ModelAndView goProductListMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/redisInfo/redisInfoMain");
	}
	
}
