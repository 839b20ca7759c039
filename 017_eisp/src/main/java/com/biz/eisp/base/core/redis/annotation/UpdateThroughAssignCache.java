package com.biz.eisp.base.core.redis.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *描述类：更新后的数据也要更新redis，保证数据一致
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UpdateThroughAssignCache {
	
	/**
     * namespace name
     * redis根据namespace区分业务，和系统chace
     * @return name 命名空间
     */
	String namespace() default AnnotationConstants.DEFAULT_STRING;

	/**
	 * key用于查找指定数据，更新时使用assignedKey这个字段需要跟查询的key保持一致。
	 */
	String assignedKey() default AnnotationConstants.DEFAULT_STRING;
	
	/**
	 * 用户指定采用string还是map来持久化数据。
	 * 需要跟查询配置的cacheType匹配
	 */
	ReadCacheType cacheType() default ReadCacheType.String;

	/**
	 * 缓存时间
	 */
	int expireTime() default 0;
	
	/**
	 * 是否启用更新缓存
	 */
	boolean cacheEnable() default true;
	
	
	/**
	 * valueclass：用于获取value类型，可仅在map集合的时候设定，非集合时自动取方法的返回类型。 
	 * 因为方法的返回类型可能是不确定的，为了取得类型，需要使用反射，但是注解中不能直接使用反射，所以仅做了连接，然后由开发者自己负责类型。
	 */
	   Class<?> valueclass() default  String.class;
	
	
	
	
}
