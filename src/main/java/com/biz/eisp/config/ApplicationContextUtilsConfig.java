package com.biz.eisp.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the two ApplicationContextUtils of the files as beans, so Spring hands them the
 * context and their static getContext() answers (import handlers, transformers and batch checks
 * look their services up through it).
 */
@Configuration
public class ApplicationContextUtilsConfig {

    /**
     * Both are needed. Each class holds its own static context, and setting one leaves the other
     * empty.
     */
    @Bean
    public com.biz.eisp.base.common.utils.ApplicationContextUtils baseApplicationContextUtils() {
        return new com.biz.eisp.base.common.utils.ApplicationContextUtils();
    }

    @Bean
    public com.biz.eisp.tk.utils.ApplicationContextUtils tkApplicationContextUtils() {
        return new com.biz.eisp.tk.utils.ApplicationContextUtils();
    }
}
