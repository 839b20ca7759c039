package com.biz.eisp.service.redisinfo;

import com.biz.eisp.redisInfo.RedisInfoAddMongo;

import java.util.List;

/**
 * Redis information (the INFO command) read from the Redis server and its history kept in MongoDB.
 */
public interface RedisInfoMongoService {

    /** Reads the Redis information of now. */
    RedisInfoAddMongo findCurrentRedisInfo();

    /** Reads the Redis information of now and stores it. */
    RedisInfoAddMongo addRedisInfo();

    /** Stored information collected between the two times (yyyy-MM-dd HH:mm:ss, either may be empty), oldest first. */
    List<RedisInfoAddMongo> findPeriodRedisInfo(String startTime, String endTime);
}
