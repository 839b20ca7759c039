package com.biz.eisp.stubs.ai;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

/**
 * Stand-in for the AI recognition service: starts the gRPC server of AiCvStubService
 * (biz_grpc.proto.Grpc_cv/do_cv) on localhost at ai.grpc.stub.port (default 9091), the port the
 * client "ai-grpc-server" is pointed at, and stops it when the program shuts down.
 * ai.grpc.stub.enabled=false leaves it off (when a real AI service is configured).
 */
@Configuration
@ConditionalOnProperty(name = "ai.grpc.stub.enabled", havingValue = "true", matchIfMissing = true)
public class AiGrpcStubConfig {

    private static final Logger log = LoggerFactory.getLogger(AiGrpcStubConfig.class);

    /** The stand-in server (left unstarted when its port is taken); shut down with the context. */
    @Bean(destroyMethod = "shutdown")
    public Server aiGrpcStubServer(Environment env) {
        int port = env.getProperty("ai.grpc.stub.port", Integer.class, 9091);
        // the pictures are looked up where the upload code stores them (see PictureDealUtil)
        String linuxPath = env.getProperty("upload.linux-path");
        String basePath = env.getProperty("upload.base-path");
        String uploadDir = linuxPath != null ? linuxPath + "img" + File.separator
                : basePath != null ? basePath + File.separator + "img" + File.separator : null;
        Server server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", port))
                .addService(new AiCvStubService(uploadDir, env.getProperty("upload.url-path")))
                .build();
        try {
            server.start();
            log.info("AI gRPC stand-in listening on localhost:{}", server.getPort());
        } catch (IOException e) {
            // another copy of the program (or the real service) already answers on this port
            log.warn("AI gRPC stand-in not started, localhost:{} is taken: {}", port, e.getMessage());
        }
        return server;
    }
}
