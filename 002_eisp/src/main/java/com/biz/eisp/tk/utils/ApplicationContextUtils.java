/*
 * Stores the Spring context in a static field when the container hands it over, so static code can
 * reach beans; getContext returns null until that happens.
 */
package com.biz.eisp.tk.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * @Description 获取spring容器的上下文
 *
 */
public class ApplicationContextUtils implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        ApplicationContextUtils.context = context;
    }

    @Deprecated
    public static ApplicationContext getContext() {
        return context;
    }
}
