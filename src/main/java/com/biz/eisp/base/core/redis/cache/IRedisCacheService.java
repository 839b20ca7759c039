package com.biz.eisp.base.core.redis.cache;


/**
 * Redis cache of the older line: hash entries and counters.
 */
public interface IRedisCacheService {

	/** Puts value under field of the hash key. */
	void setMap(String key, String field, Object value);

	/** Removes field from the hash key. */
	void removeMap(String key, String field);

	/** Adds delta to the counter key and returns the new value. */
	long incrBy(String key, long delta);
}
