/*
 * Provides Redis-backed locks through the injected RedisTemplate. Each acquire writes the key only
 * if it is absent. lockSeconds and lockHours give the key a Redis TTL. lock2 gives it none and
 * stores its own expiry timestamp as the value, so a stale lock can be taken over. addSeconds and
 * addHours extend the TTL of an existing key, and the unLock overloads delete the key, one of them
 * only when its value matches.
 */
package com.biz.eisp.utils;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class LockUtils {
    private static final Logger log = LoggerFactory.getLogger(LockUtils.class);
    @Autowired
    private RedisTemplate<String, Object> redisTemplate;

    /**
     * Expiry in seconds used by lock and by the two-argument lockSeconds.
     */
    private static final int DEFAULT_EXPIRE = 120;

    public  boolean lock(String key){
        return lock2(key,DEFAULT_EXPIRE);
    }

    public boolean lockSeconds(String key,String value){
      return   lockSeconds(key,value,DEFAULT_EXPIRE);
    }

    /**
     * 锁的值为过期时间戳，已过期的锁可以被重新获取
     * @param key 锁的key
     * @param expire 有效期（秒）
     * @return 是否获取到锁
     */
    public   boolean lock2(String key,int expire){
        // The value is the absolute expiry in epoch milliseconds: expire 120 at now 1,000,000
        // gives 1,120,000. The key gets no Redis TTL, so this value is its only expiry.
        long val =System.currentTimeMillis()+expire*1000;
        String value=String.valueOf(val);
        if (redisTemplate.opsForValue().setIfAbsent(key,value)){
            return true;
        }
        // The key is held, so read its timestamp and treat the lock as free only once that time
        // has passed.
        Object currentValue =redisTemplate.opsForValue().get(key);
         if(currentValue !=null && Long.parseLong(currentValue.toString())<System.currentTimeMillis()){
             // getAndSet swaps in our timestamp atomically and returns the previous one. Only a
             // caller whose earlier read still matches wins, so two callers that saw the same
             // stale value cannot both succeed.
             Object oldValue=redisTemplate.opsForValue().getAndSet(key,value);
             if (oldValue != null && oldValue.toString().equals(currentValue.toString())){
                 return true;
             }
         }
        return false;
    }


    /**
     * 为已存在的key重新设置过期时间（秒）
     * @param key 已存在的key
     * @param expire 过期时间（秒），须大于0
     * @return 是否设置成功
     */
    public  boolean addSeconds(String key,int expire){
        // Returns false and leaves the TTL unchanged when the key is missing or expire is zero or
        // negative.
        if (redisTemplate.hasKey(key)&& expire>0){
            redisTemplate.expire(key,expire, TimeUnit.SECONDS);
            return true;
        }
        return  false;
    }

    /**
     * 为已存在的key重新设置过期时间（小时）
     * @param key 已存在的key
     * @param expire 过期时间（小时），须大于0
     * @return 是否设置成功
     */
    public  boolean addHours(String key,int expire){
        if (redisTemplate.hasKey(key)&& expire>0){
            redisTemplate.expire(key,expire, TimeUnit.HOURS);
            return true;
        }
        return  false;
    }

    /**
     * 加锁并设置自动过期时间（秒）
     * @param key 锁的key
     * @param value 锁的值
     * @param expire 过期时间（秒）
     * @return 是否获取到锁
     */
    public  boolean lockSeconds(String key,String value,int expire){
        // The value and TTL are written in one call, so the lock removes itself after expire
        // seconds if it is never released.
        if (redisTemplate.opsForValue().setIfAbsent(key,value,expire,TimeUnit.SECONDS)){
            return true;
        }
        return false;
    }

    /**
     * 加锁并设置自动过期时间（小时）
     * @param key 锁的key
     * @param value 锁的值
     * @param expire 过期时间（小时）
     * @return 是否获取到锁
     */
    public  boolean lockHours(String key,String value,int expire){
        if (redisTemplate.opsForValue().setIfAbsent(key,value,expire,TimeUnit.HOURS)){
            return true;
        }
        return false;
    }
    public void unLock(String key){
        try {
            // Deletes the key whenever it exists, whatever its value, and logs Redis errors
            // instead of throwing them.
            Object currentValue =redisTemplate.opsForValue().get(key);
            if (currentValue != null){
                redisTemplate.opsForValue().getOperations().delete(key);
            }
        } catch (Exception e) {
            log.error("【redis分布式锁】解锁异常, {}", e);
        }
    }
    /**
     * 释放锁
     * @param key 释放的key
     * @param value 释放key的val
     */
    public void unLock(String key, String value) {
        try {
            String currentValue = (String) redisTemplate.opsForValue().get(key);
            // Deletes only when the stored value equals the given one, so a caller removes just
            // the lock it set with that value.
            if (currentValue != null && currentValue.equals(value)) {
                redisTemplate.opsForValue().getOperations().delete(key);
            }
        } catch (Exception e) {
            log.error("【redis分布式锁】解锁异常, {}", e);
        }
    }
}
