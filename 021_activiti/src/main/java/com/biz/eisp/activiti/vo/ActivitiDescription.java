package com.biz.eisp.activiti.vo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retained at runtime so fields and types can be read reflectively; both value and key have
 * defaults, so the annotation may be used bare.
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivitiDescription {
	public String value() default "";
	public int key() default 0;
}
