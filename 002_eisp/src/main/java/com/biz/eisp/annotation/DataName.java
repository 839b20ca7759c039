/*
 * Runtime-retained annotation for fields that carries an optional name string, which code can read
 * back by reflection.
 */
package com.biz.eisp.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface DataName {

    String name() default "";
}
