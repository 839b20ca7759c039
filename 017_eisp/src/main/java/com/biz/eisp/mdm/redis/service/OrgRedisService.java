/*
 * Keeps one org version token in Redis under a fixed key. A read creates the token when it is
 * absent, and setVsersionKey replaces it with a new random value.
 */
package com.biz.eisp.mdm.redis.service;

import com.biz.eisp.base.core.redis.cache.impl.RedisService;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgRedisService {

	@Autowired
	private RedisService redisService;
	
	public String getVsersionKey(){
		Object o = redisService.get("mdm_global_org_version");
		if(o == null){
			return setVsersionKey();
		}else return o.toString();
	}
	
	public String setVsersionKey(){
		//随机数
		String version = UUID.randomUUID().toString().replaceAll("-", "");
		redisService.setDays("mdm_global_org_version", version, 365L);
		return version;
	}
}
