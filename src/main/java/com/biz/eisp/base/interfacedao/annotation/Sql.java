package com.biz.eisp.base.interfacedao.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SQL written on the method itself instead of in the sql package.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Sql {
	/**
	 * Required. The statement text used in place of the sql package entry.
	 */
	String value();
}
