package com.biz.eisp.config;

import org.springframework.boot.web.embedded.tomcat.TomcatServletWebServerFactory;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * LoginInterceptor sends a page opened without a signed-in user to the program's root
 * (http://host:port?target=_parent): the root's welcome file, index.jsp, opens the login page.
 */
@Configuration
public class RootPageConfig {

    @Bean
    public WebServerFactoryCustomizer<TomcatServletWebServerFactory> rootWelcomeFile() {
        // Adds index.jsp as welcome file of the embedded Tomcat context, so a request for the bare
        // root serves that page.
        return factory -> factory.addContextCustomizers(context -> context.addWelcomeFile("index.jsp"));
    }
}
