package com.biz.eisp.redisInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * redis info -- Persistence
 * </p>
 */
@Data
@EqualsAndHashCode
@ToString
public class RedisInfoPersistence {
	/** 是否正在载入持久化文件 */
	private String loading;
	/** 最近一次成功生成rdb后的写入命令数 */
	private String rdb_changes_since_last_save;
	/** 是否正在生成rdb */
	private String rdb_bgsave_in_progress;
	/** 最近一次成功生成rdb的时间戳 */
	private String rdb_last_save_time;
	/** 最近一次生成rdb的结果 */
	private String rdb_last_bgsave_status;
	/** 最近一次生成rdb耗时(秒) */
	private String rdb_last_bgsave_time_sec;
	/** 是否开启aof */
	private String aof_enabled;
	/** 是否正在重写aof */
	private String aof_rewrite_in_progress;
	/** 最近一次aof重写的结果 */
	private String aof_last_bgrewrite_status;
	/** 最近一次aof写入的结果 */
	private String aof_last_write_status;
}
