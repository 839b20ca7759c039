package com.biz.eisp.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

/**
 * Registers the @ServerEndpoint websocket endpoints of the websocket part with the embedded Tomcat.
 */
@Configuration
public class WebsocketConfig {

    @Bean
    public ServerEndpointExporter serverEndpointExporter() {
        // Needed with the embedded container, which does not scan @ServerEndpoint classes itself.
        return new ServerEndpointExporter();
    }
}
