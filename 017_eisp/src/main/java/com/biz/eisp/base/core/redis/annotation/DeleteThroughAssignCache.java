package com.biz.eisp.base.core.redis.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述类：删除的数据不仅要删除数据库那边，还要删除redis那边缓存数据
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DeleteThroughAssignCache {
	
	/**
     * namespace name
     * redis根据namespace区分业务，和系统chace
     * @return name 命名空间
     */
	String namespace() default AnnotationConstants.DEFAULT_STRING;

	/**
	 * key用于查找指定数据，方便进行数据的增、删、查、改。
	 */
	String assignedKey() default AnnotationConstants.DEFAULT_STRING;

	/**
	 * 用户指定采用string还是map来持久化数据。
	 */
	ReadCacheType cacheType() default ReadCacheType.String;
	
	/**
	 * 是否启用删除数据缓存
	 */
	boolean cacheEnable() default true;
	
	
}
