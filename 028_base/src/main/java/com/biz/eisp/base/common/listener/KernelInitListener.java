/*
 * Runs at web-application startup. It fetches the Spring context from the servlet context and
 * fills five caches in a fixed order: dictionaries, parameters, coding rules, table settings and
 * form settings. Each loader runs through load, so an exception in one is logged and the rest
 * still run.
 */
package com.biz.eisp.base.common.listener;

import com.biz.eisp.base.code.service.KnlCodingInitService;
import com.biz.eisp.base.configure.service.KnlFormInitService;
import com.biz.eisp.base.configure.service.KnlTableInitService;
import com.biz.eisp.base.dict.dao.KnlDictDataDao;
import com.biz.eisp.base.dict.dao.KnlDictExtendDao;
import com.biz.eisp.base.dict.dao.KnlDictTypeDao;
import com.biz.eisp.base.dict.service.KnlDictInitService;
import com.biz.eisp.base.parameter.service.KnlParameterInitService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;

import java.util.List;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Loads the kernel caches into Redis at startup: dictionaries, parameters, coding rules, table
 * and form settings. A cache that fails to load is logged and left to its own refresh; shutdown
 * does nothing.
 */
@WebListener
public class KernelInitListener implements ServletContextListener{
    /**
     * Receives the failures that load catches.
     */
    private static final Logger log = LoggerFactory.getLogger(KernelInitListener.class);

    public void contextInitialized(ServletContextEvent sce){
        WebApplicationContext ctx = WebApplicationContextUtils.getWebApplicationContext(sce.getServletContext());
        // If no Spring web context is registered in the servlet context yet, nothing is loaded.
        if (ctx == null) {
            return;
        }
        load("dictionaries", () -> {
            KnlDictInitService dictInit = ctx.getBean(KnlDictInitService.class);
            // The dictionary rows are read once and passed both to getData and to initDictToRedis.
            List<KnlDictDataEntity> datas = ctx.getBean(KnlDictDataDao.class).selectAll();
            dictInit.getData(ctx.getBean(KnlDictTypeDao.class).selectAll(), datas, ctx.getBean(KnlDictExtendDao.class).selectAll());
            dictInit.initDictToRedis(datas);
            dictInit.initDictConfToRedis();
        });
        load("parameters", () -> ctx.getBean(KnlParameterInitService.class).initParameterManageToRedis());
        load("coding rules", () -> ctx.getBean(KnlCodingInitService.class).initCodingRulesToRedis());
        load("table settings", () -> ctx.getBean(KnlTableInitService.class).initTableConfigToRedis());
        load("form settings", () -> ctx.getBean(KnlFormInitService.class).initFormConfigToRedis());
    }

    /**
     * Catches Exception but not Error, so an Error thrown by a loader still stops the remaining
     * loads.
     */
    private void load(String name, Runnable loader) {
        try {
            loader.run();
        } catch (Exception e) {
            log.error("loading " + name + " into Redis failed", e);
        }
    }

    public void contextDestroyed(ServletContextEvent servletContextEvent){

    }
}
