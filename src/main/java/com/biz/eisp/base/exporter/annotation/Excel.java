package com.biz.eisp.base.exporter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of an export VO as an Excel column.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Excel {

	/** Column header */
	String exportName();

	/** Column width in characters */
	int exportFieldWidth() default 10;

	/** Dictionary type code used to turn stored codes into labels */
	String dicCode() default "";

	/** Table the column belongs to */
	String tableName() default "";

	/** Column order, as a number in text */
	String orderNum() default "0";
}
