package com.biz.eisp.base.interfacedao.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names of the method's arguments, in order, as the SQL refers to them.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Arguments {
	/**
	 * Empty by default. Give one name per parameter, in declaration order.
	 */
	String[] value() default {};
}
