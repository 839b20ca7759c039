package com.biz.eisp.base.core.redis.cache.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Redis access of the older line, over the program's com.biz.eisp.service.RedisService (same
 * store, same serialisation); adds the expiry in seconds the older callers use.
 */
@Service("coreRedisService")
public class RedisService {

    /**
     * Every method passes straight through. This bean keeps the older package and the name
     * coreRedisService for existing callers.
     */
    @Autowired
    private com.biz.eisp.service.RedisService redisService;

    public boolean hasKey(String key) {
        return redisService.hasKey(key);
    }

    public Object get(String key) {
        return redisService.get(key);
    }

    public void del(String... keys) {
        redisService.del(keys);
    }

    public boolean set(String key, Object value) {
        return redisService.set(key, value);
    }

    /** Stores a value that expires after the given seconds (no expiry when not positive). */
    public boolean setSeconds(String key, Object value, Long seconds) {
        return redisService.setSeconds(key, value, seconds);
    }

    /**
     * Minutes, hours and days are the same store call in other units.
     */
    public boolean setMinutes(String key, Object value, Long minutes) {
        return redisService.setMinutes(key, value, minutes);
    }

    public boolean setHours(String key, Object value, Long hours) {
        return redisService.setHours(key, value, hours);
    }

    public boolean setDays(String key, Object value, Long days) {
        return redisService.setDays(key, value, days);
    }

    public Object hget(String key, String item) {
        return redisService.hget(key, item);
    }

    public boolean hset(String key, String item, Object value) {
        return redisService.hset(key, item, value);
    }

    /**
     * Removes the given fields of the hash key.
     */
    public void hdel(String key, Object... items) {
        redisService.hdel(key, items);
    }
}
