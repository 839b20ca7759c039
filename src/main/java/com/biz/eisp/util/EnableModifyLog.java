package com.biz.eisp.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service method whose data changes are to be recorded in the modify log.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnableModifyLog {

    /** Operation name, e.g. "新建" or "编辑". */
    String name();

    /** Name of the handled business object. */
    String handleName() default "";

    /** Service class the operation belongs to. */
    Class<?> serviceclass();
}
