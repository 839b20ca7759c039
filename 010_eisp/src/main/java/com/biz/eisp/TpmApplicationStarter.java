/*
 * Starts the service either on its own through main or as a WAR inside a servlet container through
 * configure. Both paths use this class as the configuration source. It registers with Eureka,
 * enables Feign clients, and scans dao packages for MyBatis mapper interfaces, naming their beans
 * with UniqueBeanNameGenerator.
 */
package com.biz.eisp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

import com.biz.eisp.config.UniqueBeanNameGenerator;
import tk.mybatis.spring.annotation.MapperScan;

/**
 * proxyTargetClass makes Spring proxy classes rather than interfaces. exposeProxy lets a bean get
 * its own proxy through AopContext.currentProxy(), so calls it makes on itself still pass through
 * aspects.
 */
@EnableAspectJAutoProxy(proxyTargetClass = true,exposeProxy = true)
@SpringBootApplication
@MapperScan(basePackages={"com.biz.eisp.**.dao"}, nameGenerator = UniqueBeanNameGenerator.class)//开启后端mybatis接口扫描
@EnableEurekaClient //开启eureka服务
@EnableFeignClients
@ComponentScan(basePackages = { "com.biz.eisp.*" })
public class TpmApplicationStarter  extends SpringBootServletInitializer {
	
	@Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        return application.sources(TpmApplicationStarter.class);
    }
	
	public static void main(String[] args) {
		SpringApplication.run(TpmApplicationStarter.class,args);
	}
	
}
