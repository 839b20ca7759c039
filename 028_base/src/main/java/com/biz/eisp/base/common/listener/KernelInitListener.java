package com.biz.eisp.base.common.listener;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Fetches the Spring web context at startup and discards the result; shutdown does nothing.
 */
@WebListener
public class KernelInitListener implements ServletContextListener{
    public void contextInitialized(ServletContextEvent sce){
        WebApplicationContextUtils.getWebApplicationContext(sce.getServletContext());

    }
    public void contextDestroyed(ServletContextEvent servletContextEvent){

    }
}
