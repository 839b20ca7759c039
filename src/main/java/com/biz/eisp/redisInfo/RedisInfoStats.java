package com.biz.eisp.redisInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * redis info -- Stats
 * </p>
 */
@Data
@EqualsAndHashCode
@ToString
public class RedisInfoStats {
	/** 已接受的连接总数 */
	private String total_connections_received;
	/** 已执行的命令总数 */
	private String total_commands_processed;
	/** 每秒执行的命令数 */
	private String instantaneous_ops_per_sec;
	/** 网络入口流量(字节) */
	private String total_net_input_bytes;
	/** 网络出口流量(字节) */
	private String total_net_output_bytes;
	/** 因连接数上限被拒绝的连接数 */
	private String rejected_connections;
	/** 过期删除的键数 */
	private String expired_keys;
	/** 因内存上限被驱逐的键数 */
	private String evicted_keys;
	/** 键查找命中次数 */
	private String keyspace_hits;
	/** 键查找未命中次数 */
	private String keyspace_misses;
	/** 发布订阅频道数 */
	private String pubsub_channels;
	/** 最近一次fork耗时(微秒) */
	private String latest_fork_usec;
}
