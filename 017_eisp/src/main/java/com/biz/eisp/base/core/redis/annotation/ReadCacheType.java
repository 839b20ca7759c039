package com.biz.eisp.base.core.redis.annotation;

/**
 * 描述类：value的类型，基本类型和javabean的为String，集合类型的为Map
 */
public enum ReadCacheType {
	
	/**
	 * 非集合数据减缓cache的数据类型是String
	 */
	String,
	
	/**
	 * 集合数据减缓cache的数据类型是Map
	 */
	Map;
}
