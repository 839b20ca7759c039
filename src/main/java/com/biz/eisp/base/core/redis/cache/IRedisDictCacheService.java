package com.biz.eisp.base.core.redis.cache;


/**
 * Optional hook that refreshes a further dictionary cache when the entries of a type change;
 * the dictionary service calls it when such a bean exists.
 */
public interface IRedisDictCacheService {

	/** Refreshes the cached entries of the dictionary type dictTypeCode. */
	void syncDictCache(String dictTypeCode);
}
