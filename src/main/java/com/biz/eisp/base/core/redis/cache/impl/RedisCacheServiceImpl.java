/*
 * Implements IRedisCacheService on top of the program's RedisService, passing each hash and
 * counter call straight through.
 */
package com.biz.eisp.base.core.redis.cache.impl;

import com.biz.eisp.base.core.redis.cache.IRedisCacheService;
import com.biz.eisp.service.RedisService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * IRedisCacheService over the program's RedisService (same store, same serialisation).
 */
@Service("redisCacheService")
public class RedisCacheServiceImpl implements IRedisCacheService {

	@Autowired
	private RedisService redisService;

	@Override
	public void setMap(String key, String field, Object value) {
		// The boolean that hset returns is dropped, so callers of setMap cannot learn whether the
		// write succeeded.
		redisService.hset(key, field, value);
	}

	@Override
	public void removeMap(String key, String field) {
		redisService.hdel(key, field);
	}

	@Override
	public long incrBy(String key, long delta) {
		return redisService.incr(key, delta);
	}
}
