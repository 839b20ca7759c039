package com.biz.eisp.config;

import com.biz.eisp.base.common.listener.KernelInitListener;

import org.springframework.boot.web.servlet.ServletListenerRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the kernel's startup listener with the embedded servlet container (the application
 * does not scan for @WebListener classes).
 */
@Configuration
public class KernelInitListenerConfig {

    @Bean
    public ServletListenerRegistrationBean<KernelInitListener> kernelInitListener() {
        // Created here by hand, so the listener itself is not a Spring bean and gets no injection.
        // It runs when the servlet context starts.
        return new ServletListenerRegistrationBean<>(new KernelInitListener());
    }
}
