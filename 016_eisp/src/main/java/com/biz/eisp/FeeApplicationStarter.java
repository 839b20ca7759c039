/*
 * Starts the Spring Boot application, which finds mapper interfaces in every dao package under
 * com.biz.eisp, registers with Eureka and turns on Feign clients.
 */
package com.biz.eisp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * Beans are proxied by subclass rather than by interface, and the current proxy is exposed so a
 * bean can reach its own advised methods.
 */
@EnableAspectJAutoProxy(proxyTargetClass = true, exposeProxy = true)
@SpringBootApplication
@MapperScan(basePackages = "com.biz.eisp.**.dao")
@EnableEurekaClient
@EnableFeignClients
public class FeeApplicationStarter {
    public static void main(String[] args) {
        SpringApplication.run(FeeApplicationStarter.class, args);
    }
}
