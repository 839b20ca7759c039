/*
 * Builds the RedisTemplate bean over the connection factory that Spring provides, with plain
 * string keys and hash keys, while values keep the template's default Java serialization.
 */
package com.biz.eisp.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * The RedisTemplate&lt;String, Object&gt; that the parts inject: string keys, values in Java
 * serialization.
 */
@Configuration
public class RedisConfig {

    @Bean
    public RedisTemplate<String, Object> redisTemplate(RedisConnectionFactory connectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        // Without these two setters the template would also write keys and hash keys with its
        // default JDK serializer, so they would be stored as binary rather than as readable text.
        template.setKeySerializer(new StringRedisSerializer());
        template.setHashKeySerializer(new StringRedisSerializer());
        return template;
    }
}
