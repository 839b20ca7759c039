package com.biz.eisp.service;

import com.alibaba.fastjson.support.spring.GenericFastJsonRedisSerializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.connection.DataType;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Service;

/**
 * Redis cache access. Keys and hash fields are plain strings; values are JSON with their class
 * name, so cached objects come back as the type that was stored. Expiry times are in seconds
 * unless the method name says otherwise.
 */
@Service("redisService")
public class RedisService {

    private final RedisTemplate<String, Object> redisTemplate;

    /**
     * The service builds its own template, so afterPropertiesSet must be called here. Without it
     * the template is not initialized.
     */
    public RedisService(RedisConnectionFactory connectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        StringRedisSerializer keySerializer = new StringRedisSerializer();
        // Values are written as JSON with their class name. Even a String value is stored as JSON,
        // so other readers must use this serializer.
        GenericFastJsonRedisSerializer valueSerializer = new GenericFastJsonRedisSerializer();
        template.setKeySerializer(keySerializer);
        template.setHashKeySerializer(keySerializer);
        template.setValueSerializer(valueSerializer);
        template.setHashValueSerializer(valueSerializer);
        template.afterPropertiesSet();
        this.redisTemplate = template;
    }

    /** Whether the key exists. */
    public boolean hasKey(String key) {
        // A null answer from hasKey is taken as false.
        return Boolean.TRUE.equals(redisTemplate.hasKey(key));
    }

    /** Deletes one or more keys. */
    public void del(String... keys) {
        if (keys == null || keys.length == 0) {
            return;
        }
        // One key uses the single-key delete; several go in one call.
        if (keys.length == 1) {
            redisTemplate.delete(keys[0]);
        } else {
            redisTemplate.delete(Arrays.asList(keys));
        }
    }

    /** Keys matching the pattern, e.g. "DICT_*". */
    public Set<String> keys(String pattern) {
        // Runs KEYS over the whole keyspace.
        return redisTemplate.keys(pattern);
    }

    /** Redis type of the key (string, hash, list, ...). */
    public DataType type(String key) {
        return redisTemplate.type(key);
    }

    /** Value of a string key, null if absent. */
    public Object get(String key) {
        // A null key returns null without calling Redis.
        return key == null ? null : redisTemplate.opsForValue().get(key);
    }

    /** Stores a value without expiry. */
    public boolean set(String key, Object value) {
        redisTemplate.opsForValue().set(key, value);
        return true;
    }

    /** Stores a value that expires after the given seconds. */
    public boolean setSeconds(String key, Object value, Long seconds) {
        return setWithExpiry(key, value, seconds, TimeUnit.SECONDS);
    }

    /** Stores a value that expires after the given minutes. */
    public boolean setMinutes(String key, Object value, Long minutes) {
        return setWithExpiry(key, value, minutes, TimeUnit.MINUTES);
    }

    /** Stores a value that expires after the given hours. */
    public boolean setHours(String key, Object value, Long hours) {
        return setWithExpiry(key, value, hours, TimeUnit.HOURS);
    }

    /** Stores a value that expires after the given days. */
    public boolean setDays(String key, Object value, Long days) {
        return setWithExpiry(key, value, days, TimeUnit.DAYS);
    }

    private boolean setWithExpiry(String key, Object value, Long time, TimeUnit unit) {
        // A null, zero or negative time stores the value with no expiry. A plain SET also drops
        // any expiry the key had.
        if (time != null && time > 0) {
            redisTemplate.opsForValue().set(key, value, time, unit);
        } else {
            redisTemplate.opsForValue().set(key, value);
        }
        return true;
    }

    /** Adds delta to the counter stored at key (created at 0) and returns the new value. */
    public long incr(String key, long delta) {
        Long value = redisTemplate.opsForValue().increment(key, delta);
        // A null result, as inside a pipeline or transaction, is returned as 0.
        return value == null ? 0L : value;
    }

    /** One field of a hash. */
    public Object hget(String key, String item) {
        return redisTemplate.opsForHash().get(key, item);
    }

    /** All fields of a hash; empty when the key is absent. */
    public Map<Object, Object> hmget(String key) {
        return redisTemplate.opsForHash().entries(key);
    }

    /** All values of a hash. */
    @SuppressWarnings("unchecked")
    public <V> List<V> hvals(String key) {
        return (List<V>) redisTemplate.opsForHash().values(key);
    }

    /** Sets one field of a hash. */
    public boolean hset(String key, String item, Object value) {
        redisTemplate.opsForHash().put(key, item, value);
        return true;
    }

    /** Sets several hash fields and expires the hash after the given seconds (if positive). */
    public boolean hmset(String key, Map<String, ?> map, long time) {
        redisTemplate.opsForHash().putAll(key, map);
        // Unlike setWithExpiry, a time of 0 or less leaves any existing expiry untouched. A
        // positive time restarts the expiry on every call.
        if (time > 0) {
            redisTemplate.expire(key, time, TimeUnit.SECONDS);
        }
        return true;
    }

    /** Removes fields from a hash. */
    public void hdel(String key, Object... items) {
        redisTemplate.opsForHash().delete(key, items);
    }

    /** Appends the values to the list at key and expires it after the given seconds (if positive). */
    public boolean lSet(String key, List<?> values, long time) {
        // Appends to any list already at key. The copy fits the generic signature; a null list
        // throws here.
        redisTemplate.opsForList().rightPushAll(key, new ArrayList<Object>(values));
        if (time > 0) {
            redisTemplate.expire(key, time, TimeUnit.SECONDS);
        }
        return true;
    }

    /** The "clients" section of the Redis INFO command. */
    public Properties getRedisClientsInfo() {
        // Only the named INFO section is returned, as key/value properties.
        return redisTemplate.execute((RedisCallback<Properties>) connection -> connection.serverCommands().info("clients"));
    }
}
