/*
 * Declares a method annotation that is kept at runtime, so reflection can read the class that the
 * method's result rows become.
 */
package com.biz.eisp.base.interfacedao.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type each result row is mapped to.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResultType {
	Class<?> value();
}
