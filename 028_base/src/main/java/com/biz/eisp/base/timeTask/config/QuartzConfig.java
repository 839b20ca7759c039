/*
 * Configures the Quartz scheduler and the thread pool that runs its jobs. The scheduler persists
 * jobs through the application's DataSource, reads further settings from quartz.properties on the
 * classpath, and runs job work on the scheduleTaskPoolExecutor bean.
 */
package com.biz.eisp.base.timeTask.config;

import java.util.concurrent.ThreadPoolExecutor;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

@Configuration
public class QuartzConfig {


    /**
     * quartz调度器名称
     */
    @Value("${quartz.schedulerName:crmScheduler}")
    private String schedulerName;

    /**
     * 任务线程池
     */
    @Bean(name = "scheduleTaskPoolExecutor")
    public ThreadPoolTaskExecutor taskExecutor() {
        // 10 core threads serve first; further tasks queue up to 2000, and only a full queue adds
        // threads toward 200. With 200 threads busy and 2000 queued, AbortPolicy rejects new tasks
        // with an exception. Threads beyond the core that stay idle for 300 seconds are released.
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(10);
        executor.setMaxPoolSize(200);
        executor.setQueueCapacity(2000);
        executor.setKeepAliveSeconds(300);
        executor.setThreadNamePrefix("scheduleTaskPoolExecutor-");
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.AbortPolicy());
        executor.setWaitForTasksToCompleteOnShutdown(false);
        return executor;
    }

    @Bean
    public SchedulerFactoryBean schedulerFactoryBean(DataSource dataSource) {
        // taskExecutor() is called directly below; in a proxied @Configuration class this returns
        // the same scheduleTaskPoolExecutor bean rather than creating a second pool.
        SchedulerFactoryBean schedulerFactoryBean = new SchedulerFactoryBean();
        schedulerFactoryBean.setSchedulerName(schedulerName);
        // 设置数据源
        schedulerFactoryBean.setDataSource(dataSource);
        // 设置任务线程池
        schedulerFactoryBean.setTaskExecutor(taskExecutor());
        // 可选，QuartzScheduler 启动时更新已存在的Job
        schedulerFactoryBean.setOverwriteExistingJobs(true);
        // 延迟 1 秒启动
        schedulerFactoryBean.setStartupDelay(1);
        //设置quartz属性配置文件
        schedulerFactoryBean.setConfigLocation(new ClassPathResource("/quartz.properties"));
        // Spring starts the scheduler together with the context, after the one-second delay set
        // above.
        schedulerFactoryBean.setAutoStartup(true);
        return schedulerFactoryBean;
    }

}
