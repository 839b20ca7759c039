package com.biz.eisp.base.core.redis.annotation;

/**
 * 缓存注解使用的常量
 */
public interface AnnotationConstants {
	
	/**
	 * 缺省String
	 */
	String DEFAULT_STRING = "[unassigned]";
	
	/**
	 * 缺省的缓存配置名
	 */
	String DEFAULT_CACHE_NAME = "default";
}
