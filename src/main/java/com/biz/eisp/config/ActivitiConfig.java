/*
 * Builds one Activiti process engine on the program's DataSource and transaction manager, then
 * publishes each of its services as a bean of its own. The configuration bean feeds the engine
 * factory bean, and each service method takes the engine that factory produces, so every injected
 * service belongs to the same shared engine.
 */
package com.biz.eisp.config;

import org.activiti.engine.FormService;
import org.activiti.engine.HistoryService;
import org.activiti.engine.IdentityService;
import org.activiti.engine.ManagementService;
import org.activiti.engine.ProcessEngine;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.spring.ProcessEngineFactoryBean;
import org.activiti.spring.SpringProcessEngineConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.PlatformTransactionManager;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * The Activiti 5 engine of the workflow parts, on the program's database: it keeps its ACT_*
 * tables itself and hands its services to the beans that inject them.
 */
@Configuration
public class ActivitiConfig {

    @Bean
    public SpringProcessEngineConfiguration processEngineConfiguration(DataSource dataSource,
            PlatformTransactionManager transactionManager) throws SQLException {
        SpringProcessEngineConfiguration configuration = new SpringProcessEngineConfiguration();
        configuration.setDataSource(dataSource);
        // its tables are looked for in the program's database only, not in others of the same server
        try (Connection connection = dataSource.getConnection()) {
            // The catalog is read once at startup and the borrowed connection is closed by
            // try-with-resources; if no connection can be had, bean creation fails with the
            // SQLException.
            configuration.setDatabaseCatalog(connection.getCatalog());
        }
        // With the shared transaction manager, engine writes join the transaction of the calling
        // service instead of committing on their own.
        configuration.setTransactionManager(transactionManager);
        configuration.setDatabaseType("mysql");
        // "true" lets the engine create or upgrade its own tables when it starts.
        configuration.setDatabaseSchemaUpdate("true");
        // With the job executor off, this engine instance does not pick up timer or asynchronous
        // jobs.
        configuration.setJobExecutorActivate(false);
        // SansSerif is a Java logical font that is always available, so generated diagram images
        // get labels without installed fonts.
        configuration.setActivityFontName("SansSerif");
        configuration.setLabelFontName("SansSerif");
        return configuration;
    }

    @Bean
    public ProcessEngineFactoryBean processEngine(SpringProcessEngineConfiguration processEngineConfiguration) {
        ProcessEngineFactoryBean factoryBean = new ProcessEngineFactoryBean();
        // Spring calls the factory bean to build the engine, and the service beans below receive
        // that engine as ProcessEngine.
        factoryBean.setProcessEngineConfiguration(processEngineConfiguration);
        return factoryBean;
    }

    @Bean
    public RepositoryService repositoryService(ProcessEngine processEngine) {
        return processEngine.getRepositoryService();
    }

    @Bean
    public RuntimeService runtimeService(ProcessEngine processEngine) {
        return processEngine.getRuntimeService();
    }

    @Bean
    public TaskService taskService(ProcessEngine processEngine) {
        return processEngine.getTaskService();
    }

    @Bean
    public HistoryService historyService(ProcessEngine processEngine) {
        return processEngine.getHistoryService();
    }

    @Bean
    public IdentityService identityService(ProcessEngine processEngine) {
        return processEngine.getIdentityService();
    }

    @Bean
    public ManagementService managementService(ProcessEngine processEngine) {
        return processEngine.getManagementService();
    }

    @Bean
    public FormService formService(ProcessEngine processEngine) {
        return processEngine.getFormService();
    }
}
