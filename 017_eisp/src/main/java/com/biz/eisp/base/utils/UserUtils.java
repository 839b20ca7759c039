/*
 * Loads the logged-in back-office user from Redis. The key from AppcenterUtil.getUserKey is
 * prefixed with LOGIN_SUCCESS_, and the stored JSON is parsed into UserRedis.
 */
package com.biz.eisp.base.utils;

import com.biz.eisp.base.common.util.JSONHelper;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.redis.cache.impl.RedisService;
import com.biz.eisp.base.core.redis.util.RedisUtils;

/**
 * 
 * 功能描述：用户信息工具
 *
 */
public class UserUtils{
	
	/**
	 * 
	 * 功能描述：获取后台用户信息
	 *
	 * 参数： @return
	 * 返回值： UserRedis
	 *
	 */
	public static UserRedis getUser(){
		// 从redis中获取登录用户的信息
		UserRedis userRedis = null;
		RedisService redisService = RedisUtils.getRedisService();
		// 获取用户redis keyname
		String key = AppcenterUtil.getUserKey();
		Object userObject = redisService.get("LOGIN_SUCCESS_"+key);
		// With no cached entry there is no logged-in user, so null is returned.
		if(userObject == null){
			return userRedis;
		}
		String userReidsJson = userObject.toString();
		// redis中存有信息时进行解析
		if(StringUtil.isNotEmpty(userReidsJson)){
			userRedis = JSONHelper.fromJsonToObject(userReidsJson, UserRedis.class);
		}
		return userRedis;
	}

}
