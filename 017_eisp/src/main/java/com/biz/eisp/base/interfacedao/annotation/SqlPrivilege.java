package com.biz.eisp.base.interfacedao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限拦截器的注入参数
 */
@Inherited
@Target({ ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface SqlPrivilege {

	/**
	 * 是否启动权限
	 * 
	 * @return
	 */
	boolean flag() default true;

	/**
	 * 用户编码
	 * 
	 * @return
	 */
	String username() default "";

	/**
	 * 职务【职位】id
	 * 
	 * @return
	 */
	String posid() default "";

	/**
	 * 职务【职位】code
	 * 
	 * @return
	 */
	String poscode() default "";

	/**
	 * 组织编码
	 * 
	 * @return
	 */
	String orgcode() default "";

	/**
	 * 客户编码
	 * 
	 * @return
	 */
	String custcode() default "";

	/**
	 * 客户组织编码
	 * 
	 * @return
	 */
	String custorgcode() default "";

	/**
	 * 终端标签
	 * 
	 * @return
	 */
	String terminal() default "";

	/**
	 * 指定权限组
	 * @return
	 */
	String url() default "";
}
