package com.biz.eisp.redisInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>
 * redis info -- Memory
 * </p>
 *
 * <p>
 * 构建一个redis信息
 * </p>
 */ 
@Data
@EqualsAndHashCode
@ToString
public class RedisInfoMemory {
	  
	/** 当前分配的内存总量 */
	private String used_memory;
	  
	/** 总量格式化 */
	private String used_memory_human;
    /** 操作系统对 Redis 进程分配的内存总量（由操作系统统计得到） */
    private String used_memory_rss;
    /** 所使用过的内存峰值 */
    private String used_memory_peak;
    /** 所使用过的内存峰值 格式化 */
    private String used_memory_peak_human;
    /** Lua脚本存储占用的内存 */
    private String used_mmory_lua;
    /** 内存碎片率 */
    private String mem_fragmentation_ratio;
    /** 内存分配器 */
    private String mem_allocator;

}
