/*
 * Runtime-retained marker for method parameters, so reflective code can read it; its only
 * attribute is an integer order that defaults to 0.
 */
package com.biz.eisp.base.core.redis.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 修饰参数对象，表示其属性为唯一键。
 * 有value修饰的参数都将作为key+value的一个map存入redis
 * 没有设置order的、value属性、是基本类型以外的属性，都会忽略
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParameterMapKeyProvider {
    int order() default 0;
}
