package com.biz.eisp.base.timeTask.job;

import com.biz.eisp.config.SpringApplicationContextUtil;

import java.lang.reflect.Method;

import org.quartz.DisallowConcurrentExecution;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.quartz.QuartzJobBean;

/**
 * The Quartz job of every schedule job: calls the no-argument method methodName of beanClass,
 * which names a Spring bean or a class (its bean when there is one, else a new instance).
 */
@DisallowConcurrentExecution
public class ScheduleJobInvoker extends QuartzJobBean {

    /**
     * Keys in the job data map, written by ScheduleJobServiceImpl when it builds each job detail.
     */
    public static final String BEAN_CLASS = "beanClass";
    public static final String METHOD_NAME = "methodName";

    @Override
    protected void executeInternal(JobExecutionContext context) throws JobExecutionException {
        // In the merged map, trigger data overrides job data stored under the same key.
        JobDataMap data = context.getMergedJobDataMap();
        try {
            Object target = resolveTarget(data.getString(BEAN_CLASS));
            // Only public no-argument methods are found, inherited ones included. The lookup is on
            // the runtime class, which for a Spring proxy is the proxy class.
            Method method = target.getClass().getMethod(data.getString(METHOD_NAME));
            method.invoke(target);
        } catch (Exception e) {
            // Any failure, including an exception thrown by the invoked method, reaches Quartz as
            // a JobExecutionException.
            throw new JobExecutionException(e);
        }
    }

    /** The bean or object that a job's beanClass names; fails when it names neither. */
    public static Object resolveTarget(String beanClass) throws Exception {
        ApplicationContext ctx = SpringApplicationContextUtil.getApplicationContext();
        // A bean name wins over a class name with the same text.
        if (ctx != null && ctx.containsBean(beanClass)) {
            return ctx.getBean(beanClass);
        }
        Class<?> clazz = Class.forName(beanClass);
        if (ctx != null) {
            String[] names = ctx.getBeanNamesForType(clazz);
            if (names.length > 0) {
                // When several beans share the type, the first name returned is used.
                return ctx.getBean(names[0]);
            }
        }
        // This needs a no-argument constructor. The object is built on every call, outside Spring,
        // so nothing is injected into it.
        return clazz.getDeclaredConstructor().newInstance();
    }
}
