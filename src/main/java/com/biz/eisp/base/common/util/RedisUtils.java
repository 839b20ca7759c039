package com.biz.eisp.base.common.util;

import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.service.RedisService;

/**
 * Access to the Redis service bean from code that is not itself a Spring bean.
 */
public class RedisUtils {

    private RedisUtils() {
    }

    /** The RedisService bean of the running application context. */
    public static RedisService getRedisService() {
        // Looked up on each call rather than cached, so it needs the application context to be set
        // first.
        return SpringApplicationContextUtil.getApplicationContext().getBean(RedisService.class);
    }
}
