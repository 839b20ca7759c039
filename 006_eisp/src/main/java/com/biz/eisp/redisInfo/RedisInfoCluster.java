package com.biz.eisp.redisInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * redis info -- Cluster
 * </p>
 *
 * <p>
 * 构建一个redis信息
 * </p>
 */ 
@Data
@EqualsAndHashCode
@ToString
public class RedisInfoCluster {

	/** 启动集群模式 */
	private String cluster_enabled;
}
