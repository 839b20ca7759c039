package com.biz.eisp.redisInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * redis info -- Replication
 * </p>
 */
@Data
@EqualsAndHashCode
@ToString
public class RedisInfoReplication {
	/** 角色(master/slave) */
	private String role;
	/** 连接的从节点数 */
	private String connected_slaves;
	/** 主节点地址(从节点) */
	private String master_host;
	/** 主节点端口(从节点) */
	private String master_port;
	/** 与主节点的连接状态(从节点) */
	private String master_link_status;
	/** 复制偏移量 */
	private String master_repl_offset;
	/** 是否开启复制积压缓冲区 */
	private String repl_backlog_active;
	/** 复制积压缓冲区大小 */
	private String repl_backlog_size;
}
