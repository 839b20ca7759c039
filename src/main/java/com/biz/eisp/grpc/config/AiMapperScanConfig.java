package com.biz.eisp.grpc.config;

import com.biz.eisp.config.UniqueBeanNameGenerator;

import org.springframework.context.annotation.Configuration;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * The AI result and log mappers live in *.mapper packages, which the starters' scan of
 * com.biz.eisp.**.dao does not reach; this registers them the same way.
 */
@Configuration
@MapperScan(basePackages = {"com.biz.eisp.grpc.mapper", "com.biz.eisp.grpc.parse.mapper"},
        nameGenerator = UniqueBeanNameGenerator.class)
public class AiMapperScanConfig {
}
