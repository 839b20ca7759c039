package com.biz.eisp.base.core.redis.util;

import com.biz.eisp.base.core.redis.cache.impl.RedisService;
import com.biz.eisp.config.SpringApplicationContextUtil;

/**
 * Access to the older line's Redis service from code that is not a Spring bean.
 */
public class RedisUtils {

    /**
     * Static access only.
     */
    private RedisUtils() {
    }

    public static RedisService getRedisService() {
        // Looks the bean up by type on every call, so it needs the application context already
        // started.
        return SpringApplicationContextUtil.getApplicationContext().getBean(RedisService.class);
    }
}
