package com.biz.eisp.redisInfo;

import lombok.Data;

/**
 * Values stay strings as read from the Redis INFO CPU section, not parsed numbers.
 */
@Data
public class RedisInfoCPU {
    //System CPU consumed by the Redis server
    private String used_cpu_sys;
    //User CPU consumed by the Redis server
    private String used_cpu_user;
    //System CPU consumed by the background processes
    private String used_cpu_sys_children;
    //User CPU consumed by the background processes
    private String used_cpu_user_children;
}
