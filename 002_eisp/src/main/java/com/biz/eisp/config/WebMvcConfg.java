/*
 * Registers BaseInterceptor and then LoginInterceptor for all MVC paths. Both share one exclusion
 * list, built from the static-locations property plus a fixed controller path. Spring runs their
 * preHandle methods in that registration order.
 */
package com.biz.eisp.config;

import com.biz.eisp.authInterceptor.LoginInterceptor;
import com.biz.eisp.base.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebMvcConfg implements WebMvcConfigurer {

    @Value("${spring.resources.static-locations:}")
    private String resourceslocations;

    /**
     * 添加LoginInterceptor拦截器到Spring容器
     */
    @Bean
    LoginInterceptor loginInterceptor() {
        // addInterceptors calls this method directly; inside a @Configuration class that call
        // returns the container's singleton rather than a new instance.
        return new LoginInterceptor();
    }

    /**
     * 添加BaseInterceptor拦截器到Spring容器
     */
    @Bean
    BaseInterceptor baseInterceptor() {
        return new BaseInterceptor();
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        List<String> excludeUrl = new ArrayList<>();
        if (StringUtil.isNotBlank(resourceslocations)) {
            for (String temp : resourceslocations.split(",")) {
                if (StringUtil.isNotBlank(temp)) {
                    excludeUrl.add(temp);
                }
            }
        } else {
            excludeUrl.add("/resources/**");
        }
        // Added whichever branch ran, so this controller bypasses both interceptors.
        excludeUrl.add("/payPolicyCalculationController/**");
        //添加BaseInterceptor拦截器
        registry.addInterceptor(baseInterceptor()).excludePathPatterns(excludeUrl);
        //添加LoginInterceptor拦截器
        registry.addInterceptor(loginInterceptor()).excludePathPatterns(excludeUrl);
    }
}
