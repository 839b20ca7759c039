package com.biz.eisp.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service method whose row changes are to be recorded in the modify log; mapperBeanName
 * names the mapper bean that reads the row before and after the change.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ModifyLog {

    /** Bean name of the mapper of the changed table, e.g. "tmWareInfoDao". */
    String mapperBeanName();
}
