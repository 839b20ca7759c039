/*
 * Static key-value helpers that forward each call to a RedisService obtained once, when the class
 * is initialised.
 */
package com.biz.eisp.activiti.util;

import com.biz.eisp.base.common.util.RedisUtils;
import com.biz.eisp.service.RedisService;

public final class EhcacheUtil {

	private static RedisService redisService = RedisUtils.getRedisService();
	
	public static void putItem(String key, Object item) {
		// Every put passes 365*5 = 1825 to setDays, and updateItem reuses this, so an update also
		// resets the lifetime.
		redisService.setDays(key, item, 365L*5);
	}

	public static void removeItem(String key) {
		redisService.del(key);
	}

	public static void updateItem(String key, Object value) {
		putItem(key, value);
	}

	public static Object getItem(String key) {
		return redisService.get(key);
	}

	public static Integer getLength() {
		// Counts every key matched by the pattern *, not just keys written through this class.
		return redisService.keys("*").size();
	}
}
