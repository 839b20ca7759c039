/*
 * Stores the Spring ApplicationContext in a static field when Spring calls setApplicationContext,
 * so code that is not a bean can reach it. Until that call, getContext returns null.
 */
package com.biz.eisp.base.common.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Spring上下文对象工具类
 */
public class ApplicationContextUtils implements ApplicationContextAware {

    /**
     * A static field, so every instance shares it and the last context set wins.
     */
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        ApplicationContextUtils.context = context;
    }
    /**
     * @deprecated 非必要不要调用此方法获取上下文对象
     * */
    @Deprecated
    public static ApplicationContext getContext(){
        return context;
    }
}
