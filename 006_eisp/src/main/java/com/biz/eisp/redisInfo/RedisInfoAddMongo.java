/*
 * Gathers one Redis INFO snapshot, one object per section, together with the date and time it was
 * collected, into a single record.
 */
package com.biz.eisp.redisInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class RedisInfoAddMongo {

    private RedisInfoClients clients;
    private RedisInfoCluster cluster;
    private RedisInfoCPU CPU;
    private RedisInfoKeyspace keyspace;
    private RedisInfoMemory memory;
    private RedisInfoPersistence persistence;
    private RedisInfoReplication replication;
    private RedisInfoServer server;
    private RedisInfoStats stats;

    //自定义,新增收集日期
    private String dateStr;
    /**
     * Collection time is held three ways: as separate date and time strings and as a full Date.
     */
    private String timeStr;
    private Date createDate;

}
