/*
 * Keeps a product price version token in Redis under one fixed key, written through setDays with a
 * value of 5. getVersion returns the stored token, or creates and stores a new one when none is
 * present, and updateVersion always overwrites it with a fresh random token; both fetch the Redis
 * bean first.
 */
package com.biz.eisp.productPrice.service.impl;

import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.service.RedisService;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceUtil {

    private static final Logger log = LoggerFactory.getLogger(PriceUtil.class);

    /**
     * Filled lazily from the Spring context on first use, so these static methods can be called
     * from code that is not itself a Spring bean.
     */
    private static RedisService redisService;

    private static void init() {
        if (redisService == null) {
            redisService = (RedisService) SpringApplicationContextUtil.getApplicationContext().getBean(RedisService.class);
        }
    }

    /**
     * 获取产品价格版本号  5 天
     *
     * @return
     */
    public static String getVersion() {
        init();
        Object o = redisService.get("PRODUCT_PRICE_VERSION_");
        String key = null;
        if (o == null) {
            //生成key
            key = UUID.randomUUID().toString().replaceAll("-", "");
            setVservionRedis(key);
        } else {
            key = o.toString();
        }
        return key;
    }

    /**
     * 设置版本号
     *
     * @param key
     */
    private static void setVservionRedis(String key) {
        redisService.setDays("PRODUCT_PRICE_VERSION_", key, 5L);
    }


    /**
     * 更新产品缓存版本号
     */
    public static void updateVersion() {
        init();
        String key = UUID.randomUUID().toString().replaceAll("-", "");
        setVservionRedis(key);
    }
}
