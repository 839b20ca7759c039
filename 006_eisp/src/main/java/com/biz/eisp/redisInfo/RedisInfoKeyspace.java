package com.biz.eisp.redisInfo;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * redis info -- Keyspace
 * </p>
 *
 * <p>
 * 构建一个redis信息
 * </p>
 */ 

@Data
@EqualsAndHashCode
@ToString
public class RedisInfoKeyspace {

	/** 所有键值 */
    private String totalKeys;

    /** 键值明细 */
    private Map<String, String> dbs;

}
