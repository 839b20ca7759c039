/*
 * Binds the url.* entries in classpath url.properties into urlList, whose paths LoginInterceptor
 * checks after its built-in whitelist.
 */
package com.biz.eisp.authInterceptor;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Data
@Configuration
@ConfigurationProperties(prefix = "url")
@PropertySource("classpath:url.properties")
public class InterceptorConfig{

    public List<String> urlList = new ArrayList<String>();
}
