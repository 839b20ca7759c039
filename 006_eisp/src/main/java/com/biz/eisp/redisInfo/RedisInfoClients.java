package com.biz.eisp.redisInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * redis info -- Clients
 * </p>
 *
 * <p>
 * 构建一个redis信息
 * </p>
 */ 

@Data
@EqualsAndHashCode
@ToString
public class RedisInfoClients {
	/** 连接的客户端数量(不包括来自其他从节点的连接) */
	private String connected_clients;
	/** 最长的输出列表需要当前客户端连接。 */
	private String client_longest_output_list;
	/** 需要当前客户端连接最大的输入缓冲区。 */
	private String client_biggest_input_buf;
	/** 被阻塞调用等待阻塞的客户 */
	private String blocked_clients;
}
