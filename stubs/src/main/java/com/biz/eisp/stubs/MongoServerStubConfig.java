package com.biz.eisp.stubs;

import com.mongodb.client.MongoClient;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the MongoDB server of the crm-mongo service (track points, RAM monitor samples,
 * Redis info history). No MongoDB is served here, so the program runs mongo-java-server with its
 * in-memory backend on localhost (port from stubs.mongo.port, default 27017, the port of
 * spring.data.mongodb.uri). The server starts before the Mongo client beans and stops on
 * shutdown; its data lives only as long as the program.
 */
@Configuration
public class MongoServerStubConfig {

    private static final Logger log = LoggerFactory.getLogger(MongoServerStubConfig.class);

    public static final String MONGO_SERVER_BEAN = "mongoServerStub";

    @Bean(name = MONGO_SERVER_BEAN, destroyMethod = "shutdown")
    public MongoServer mongoServerStub(@Value("${stubs.mongo.port:27017}") int port) {
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("localhost", port);
        log.info("mongo-java-server stand-in listening on localhost:{}", port);
        return server;
    }

    /**
     * Makes every MongoClient bean (Boot's "mongo" bean among them) depend on the server bean, so
     * the client connects only once the port is bound.
     */
    @Bean
    public static BeanFactoryPostProcessor mongoServerStubDependsOn() {
        return (ConfigurableListableBeanFactory beanFactory) -> {
            for (String name : beanFactory.getBeanNamesForType(MongoClient.class, true, false)) {
                BeanDefinition definition = beanFactory.getBeanDefinition(name);
                List<String> dependsOn = new ArrayList<>();
                if (definition.getDependsOn() != null) {
                    dependsOn.addAll(Arrays.asList(definition.getDependsOn()));
                }
                if (!dependsOn.contains(MONGO_SERVER_BEAN)) {
                    dependsOn.add(MONGO_SERVER_BEAN);
                    definition.setDependsOn(dependsOn.toArray(new String[0]));
                }
            }
        };
    }
}
