package com.biz.eisp.redisInfo;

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
public class RedisInfoKeyspaceDetail {
	/** 键值 */
    private String keys;
    /** 超时的个数 */
    private String expires;
    /** TTl */
    private String avg_ttl;

}
