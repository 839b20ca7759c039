/*
 * Boots the Spring application that hosts the websocket push endpoints and their REST controllers.
 * It registers as a Eureka client and turns on Feign clients and scheduled tasks.
 */
package com.biz.eisp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * @path: com.biz.eisp.WebsocketApplicationStarter
 * @description:启动器
 */
@SpringBootApplication
@EnableEurekaClient
@EnableFeignClients
@EnableScheduling
public class WebsocketApplicationStarter extends SpringBootServletInitializer {


    /**
     * Entry point when run as a standalone jar with the embedded server.
     */
    public static void main(String[] args) {
        SpringApplication.run(WebsocketApplicationStarter.class, args);
    }

    /**
     * Used instead of main when the application is deployed as a WAR to an external servlet
     * container.
     */
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        return builder.sources(WebsocketApplicationStarter.class);
    }

}
