/*
 * Reads the Redis INFO reply and copies it into section objects by matching each String field name
 * to an INFO key. It then adds the keyspace totals and a timestamp. addRedisInfo reuses that
 * reader and inserts the result into MongoDB. The period query filters the stored entries on
 * createDate between parsed bounds and returns them oldest first.
 */
package com.biz.eisp.service.redisinfo.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.redisInfo.RedisInfoAddMongo;
import com.biz.eisp.redisInfo.RedisInfoCPU;
import com.biz.eisp.redisInfo.RedisInfoClients;
import com.biz.eisp.redisInfo.RedisInfoCluster;
import com.biz.eisp.redisInfo.RedisInfoKeyspace;
import com.biz.eisp.redisInfo.RedisInfoMemory;
import com.biz.eisp.redisInfo.RedisInfoPersistence;
import com.biz.eisp.redisInfo.RedisInfoReplication;
import com.biz.eisp.redisInfo.RedisInfoServer;
import com.biz.eisp.redisInfo.RedisInfoStats;
import com.biz.eisp.service.redisinfo.RedisInfoMongoService;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ReflectionUtils;

/**
 * Fills the RedisInfo* section objects from the INFO reply (a field takes the value of the INFO
 * key of the same name) and keeps collected entries in the redis_info collection.
 */
@Service("redisInfoMongoService")
public class RedisInfoMongoServiceImpl implements RedisInfoMongoService {

    /** Collection of the collected entries. */
    public static final String COLLECTION = "redis_info";

    /**
     * Format of the period bounds; it is parsed with a new SimpleDateFormat each time because that
     * class keeps state while parsing.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Autowired
    private RedisConnectionFactory redisConnectionFactory;

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public RedisInfoAddMongo findCurrentRedisInfo() {
        Properties info;
        // The connection is closed in finally so it is released even when INFO fails; the reply is
        // copied out first.
        RedisConnection connection = redisConnectionFactory.getConnection();
        try {
            info = connection.serverCommands().info();
        } finally {
            connection.close();
        }
        RedisInfoAddMongo result = new RedisInfoAddMongo();
        // Every section receives the whole flat INFO map, so a field matches a key of the same
        // name whatever INFO section that key came from.
        result.setClients(fill(new RedisInfoClients(), info));
        result.setCluster(fill(new RedisInfoCluster(), info));
        result.setCPU(fill(new RedisInfoCPU(), info));
        result.setMemory(fill(new RedisInfoMemory(), info));
        // the field name holds a slip of the INFO key used_memory_lua
        result.getMemory().setUsed_mmory_lua(info.getProperty("used_memory_lua"));
        result.setPersistence(fill(new RedisInfoPersistence(), info));
        result.setReplication(fill(new RedisInfoReplication(), info));
        result.setServer(fill(new RedisInfoServer(), info));
        result.setStats(fill(new RedisInfoStats(), info));
        result.setKeyspace(keyspace(info));
        // One Date feeds createDate, dateStr and timeStr, so the three always describe the same
        // instant.
        Date now = new Date();
        result.setCreateDate(now);
        result.setDateStr(new SimpleDateFormat("yyyy-MM-dd").format(now));
        result.setTimeStr(new SimpleDateFormat("HH:mm:ss").format(now));
        return result;
    }

    @Override
    public RedisInfoAddMongo addRedisInfo() {
        RedisInfoAddMongo info = findCurrentRedisInfo();
        mongoTemplate.insert(info, COLLECTION);
        return info;
    }

    @Override
    public List<RedisInfoAddMongo> findPeriodRedisInfo(String startTime, String endTime) {
        Criteria criteria = new Criteria();
        if (StringUtil.isNotEmpty(startTime) || StringUtil.isNotEmpty(endTime)) {
            // Both bounds empty leaves an empty Criteria that matches every stored entry.
            criteria = Criteria.where("createDate");
            if (StringUtil.isNotEmpty(startTime)) {
                // A malformed bound throws a BusinessException from parse before any query is
                // sent.
                criteria = criteria.gte(parse(startTime));
            }
            if (StringUtil.isNotEmpty(endTime)) {
                criteria = criteria.lte(parse(endTime));
            }
        }
        Query query = new Query(criteria).with(Sort.by(Sort.Direction.ASC, "createDate"));
        return mongoTemplate.find(query, RedisInfoAddMongo.class, COLLECTION);
    }

    /** Sets each String field of the section to the INFO value of the same key (case ignored). */
    private static <T> T fill(T section, Properties info) {
        // Keys are lower-cased once per section so a field such as Redis_version still finds the
        // key redis_version.
        Map<String, String> byLowerKey = new TreeMap<>();
        for (String key : info.stringPropertyNames()) {
            byLowerKey.put(key.toLowerCase(), info.getProperty(key));
        }
        // getDeclaredFields sees only fields declared on the section's own class, not on its
        // superclasses.
        for (Field field : section.getClass().getDeclaredFields()) {
            // Static fields and non-String fields are left untouched, since every INFO value is
            // text.
            if (Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) {
                continue;
            }
            String value = byLowerKey.get(field.getName().toLowerCase());
            // A field with no matching key keeps whatever value the new section object already
            // had.
            if (value != null) {
                // makeAccessible lets the write reach fields that are not public.
                ReflectionUtils.makeAccessible(field);
                ReflectionUtils.setField(field, section, value);
            }
        }
        return section;
    }

    /** The keyspace section: db0=keys=3,expires=0,avg_ttl=0 and so on, and the keys of all dbs. */
    private static RedisInfoKeyspace keyspace(Properties info) {
        // TreeMap orders databases as text: db0, db1, db10, db2.
        Map<String, String> dbs = new TreeMap<>();
        long totalKeys = 0;
        for (String key : info.stringPropertyNames()) {
            // matches needs the whole key to fit, so db0 and db12 pass while db or dbx do not.
            if (!key.matches("db\\d+")) {
                continue;
            }
            String value = info.getProperty(key);
            dbs.put(key, value);
            // For db0 "keys=3,expires=0,avg_ttl=0" and db1 "keys=5,...", the total becomes 8. A
            // non-numeric keys value throws NumberFormatException.
            for (String part : value.split(",")) {
                if (part.startsWith("keys=")) {
                    totalKeys += Long.parseLong(part.substring("keys=".length()).trim());
                }
            }
        }
        RedisInfoKeyspace keyspace = new RedisInfoKeyspace();
        keyspace.setDbs(dbs);
        keyspace.setTotalKeys(String.valueOf(totalKeys));
        return keyspace;
    }

    private static Date parse(String time) {
        try {
            // Surrounding spaces are trimmed so a bound like " 2000-01-01 00:00:00 " still parses.
            return new SimpleDateFormat(TIME_PATTERN).parse(time.trim());
        } catch (ParseException e) {
            // The message carries the expected pattern and the rejected text.
            throw new BusinessException("时间格式应为" + TIME_PATTERN + ":" + time);
        }
    }
}
