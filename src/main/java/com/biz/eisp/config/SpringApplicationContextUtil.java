package com.biz.eisp.config;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Static access to the Spring context for code that is not a bean (tags, listeners, utilities).
 */
@Component
public class SpringApplicationContextUtil implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    /**
     * Null until Spring has created this bean and called setApplicationContext; code running
     * earlier in startup gets null here.
     */
    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }
}
