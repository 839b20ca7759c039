package com.biz.eisp.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.DispatcherServlet;

import java.util.Arrays;

/**
 * The services of the system call each other through Feign clients under a path of their own
 * (kernel, mdm-api, tpm, ...). Here they all run in one program, so the DispatcherServlet answers
 * under each of those paths too: /kernel/kernel-api/x reaches the controller of /kernel-api/x.
 */
@Configuration
public class FeignPathServletConfig {

    @Bean
    public ServletRegistrationBean<DispatcherServlet> feignPathDispatcherServlet(DispatcherServlet dispatcherServlet,
            @Value("${crm.feign-paths}") String[] paths) {
        ServletRegistrationBean<DispatcherServlet> registration = new ServletRegistrationBean<>(dispatcherServlet,
                Arrays.stream(paths).map(p -> "/" + p.trim() + "/*").toArray(String[]::new));
        registration.setName("feignPathDispatcherServlet");
        // Started with the context, not on the first call to one of these paths.
        registration.setLoadOnStartup(1);
        return registration;
    }
}
