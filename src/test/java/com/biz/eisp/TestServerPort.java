package com.biz.eisp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

/**
 * Tests run with webEnvironment RANDOM_PORT, which sets server.port=0. The Feign clients and the
 * simple discovery instances take their address from server.port when the context starts
 * (http://localhost:${server.port}), so with 0 every call between the parts would miss the
 * program. This picks a free port before the start and puts it in place of the 0, so the
 * program listens there and its Feign clients reach it.
 */
public class TestServerPort implements EnvironmentPostProcessor {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        // Only a 0 is replaced. A port set explicitly by configuration or by a test is left as it
        // is.
        if (!"0".equals(environment.getProperty("server.port"))) {
            return;
        }
        int port;
        // The socket closes before the server starts, so the port is free again but not held.
        // Another process could bind it in between.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException("no free port", e);
        }
        // addFirst puts this source ahead of the one carrying server.port=0, so this value wins.
        environment.getPropertySources().addFirst(new MapPropertySource("testServerPort", Map.of("server.port", port)));
    }
}
