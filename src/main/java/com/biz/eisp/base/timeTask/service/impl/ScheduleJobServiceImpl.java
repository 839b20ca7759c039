/*
 * Each state-changing method first reads the stored row by id, returns 0 when the row is missing,
 * and compares the stored jobStatus before touching Quartz. The Quartz side goes through a small
 * set of helpers: checkJob validates the job, jobDetail and schedule build and register the job
 * and its trigger, and unschedule removes them. Quartz failures become BusinessException, which is
 * unchecked because methods throw it without declaring it. Under the class-level @Transactional,
 * that exception therefore rolls back any row write made earlier in the same call.
 */
package com.biz.eisp.base.timeTask.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.timeTask.dao.ScheduleJobDao;
import com.biz.eisp.base.timeTask.job.ScheduleJobInvoker;
import com.biz.eisp.base.timeTask.service.ScheduleJobService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.timeJob.entity.SchedulejobEntity;
import com.github.pagehelper.PageInfo;

import org.quartz.CronExpression;
import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Keeps each job row and its Quartz job in step: jobStatus "1" runs on its cron expression,
 * "0" is stopped. The Quartz job is keyed by the row id within the job group.
 */
@Service("scheduleJobService")
@Transactional
public class ScheduleJobServiceImpl implements ScheduleJobService {

    /**
     * Status checks use RUNNING.equals(...), so a row whose status is null counts as stopped.
     */
    private static final String RUNNING = ConstantEnum.YesNoEnum.ONE.getValue();
    private static final String STOPPED = ConstantEnum.YesNoEnum.ZERO.getValue();
    /**
     * Used by both the job key and the trigger key, so unschedule finds what schedule registered.
     */
    private static final String DEFAULT_GROUP = "DEFAULT";

    @Autowired
    private ScheduleJobDao scheduleJobDao;

    @Autowired
    private Scheduler scheduler;

    @Override
    public PageInfo<SchedulejobEntity> findTaskPage(SchedulejobEntity o, Page page) {
        Example example = new Example(SchedulejobEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (o != null) {
            if (StringUtil.isNotEmpty(o.getId())) {
                criteria.andEqualTo("id", o.getId());
            }
            if (StringUtil.isNotEmpty(o.getJobName())) {
                criteria.andLike("jobName", "%" + o.getJobName() + "%");
            }
            if (StringUtil.isNotEmpty(o.getJobGroup())) {
                criteria.andEqualTo("jobGroup", o.getJobGroup());
            }
            if (StringUtil.isNotEmpty(o.getJobStatus())) {
                criteria.andEqualTo("jobStatus", o.getJobStatus());
            }
        }
        // When o is null or all of its fields are empty, the criteria stay empty and every job
        // matches.
        return PageAutoHelperUtil.generatePage(() -> scheduleJobDao.selectByExample(example), page);
    }

    @Override
    public SchedulejobEntity getSchedulejobEntity(String id) {
        return scheduleJobDao.selectByPrimaryKey(id);
    }

    @Override
    public int creatScheduleJob(SchedulejobEntity o) {
        // Validation runs before the insert, so a bad cron expression or a missing method throws
        // and nothing is saved.
        checkJob(o);
        // The key is never taken from the caller, and a new job always starts stopped; only
        // resumeJob starts it.
        o.setId(null);
        o.setJobStatus(STOPPED);
        return scheduleJobDao.insertSelective(o);
    }

    @Override
    public int updateScheduleJob(SchedulejobEntity o) {
        SchedulejobEntity old = scheduleJobDao.selectByPrimaryKey(o.getId());
        if (old == null) {
            return 0;
        }
        // The status changes only through resumeJob and pauseJob.
        o.setJobStatus(old.getJobStatus());
        // The selective update skips null fields, so o may carry only the fields that changed.
        int res = scheduleJobDao.updateByPrimaryKeySelective(o);
        if (RUNNING.equals(old.getJobStatus())) {
            // The row is read again so that scheduling uses the merged row. For example, if o
            // changes only the cron expression, beanClass and methodName still come from the
            // stored row.
            SchedulejobEntity job = scheduleJobDao.selectByPrimaryKey(o.getId());
            // Validation comes after the update, but its exception rolls the update back, and the
            // old Quartz job is still untouched at that point.
            checkJob(job);
            // The old row's key is used because jobGroup may have changed. A job that moved from
            // group A to B is deleted under A and then scheduled under B.
            unschedule(old);
            schedule(job);
        }
        return res;
    }

    @Override
    public int deleteScheduleJob(SchedulejobEntity o) {
        SchedulejobEntity job = scheduleJobDao.selectByPrimaryKey(o.getId());
        if (job == null) {
            return 0;
        }
        // Quartz is cleared before the row is deleted, so a scheduler failure throws and the row
        // is kept.
        unschedule(job);
        return scheduleJobDao.deleteByPrimaryKey(job.getId());
    }

    @Override
    public int runOnce(SchedulejobEntity o) {
        SchedulejobEntity job = scheduleJobDao.selectByPrimaryKey(o.getId());
        if (job == null) {
            return 0;
        }
        if (RUNNING.equals(job.getJobStatus())) {
            return 2;
        }
        try {
            JobKey key = jobKey(job);
            // The job is stored without a trigger, so it must be durable, because Quartz rejects
            // non-durable jobs added on their own. The replace flag overwrites a job left by an
            // earlier runOnce.
            scheduler.addJob(jobDetail(job, true), true);
            // This fires the job a single time. The durable job stays stored afterward until
            // resumeJob or deleteScheduleJob removes it.
            scheduler.triggerJob(key);
            return 1;
        } catch (SchedulerException e) {
            throw new BusinessException("运行失败:" + e.getMessage());
        }
    }

    @Override
    public int resumeJob(SchedulejobEntity o) {
        SchedulejobEntity job = scheduleJobDao.selectByPrimaryKey(o.getId());
        if (job == null) {
            return 0;
        }
        if (RUNNING.equals(job.getJobStatus())) {
            return 2;
        }
        checkJob(job);
        // A durable job left by runOnce has the same key, and scheduleJob would fail on an
        // existing key, so that job is removed first.
        unschedule(job);
        schedule(job);
        // The status is written only after scheduling succeeds, so a scheduler failure leaves the
        // row at "0".
        job.setJobStatus(RUNNING);
        return scheduleJobDao.updateByPrimaryKeySelective(job);
    }

    @Override
    public int pauseJob(SchedulejobEntity o) {
        SchedulejobEntity job = scheduleJobDao.selectByPrimaryKey(o.getId());
        if (job == null) {
            return 0;
        }
        if (!RUNNING.equals(job.getJobStatus())) {
            return 2;
        }
        unschedule(job);
        job.setJobStatus(STOPPED);
        return scheduleJobDao.updateByPrimaryKeySelective(job);
    }

    /** A job needs a valid cron expression and a target that has the method. */
    private void checkJob(SchedulejobEntity job) {
        if (StringUtil.isEmpty(job.getCronExpression()) || !CronExpression.isValidExpression(job.getCronExpression())) {
            throw new BusinessException("cron表达式不正确");
        }
        if (StringUtil.isEmpty(job.getBeanClass()) || StringUtil.isEmpty(job.getMethodName())) {
            throw new BusinessException("执行类和执行方法不能为空");
        }
        try {
            // The target is resolved the same way the invoker resolves it at run time, which may
            // create an instance. Only public no-argument methods pass, and any failure gives the
            // same message.
            ScheduleJobInvoker.resolveTarget(job.getBeanClass()).getClass().getMethod(job.getMethodName());
        } catch (Exception e) {
            throw new BusinessException("执行类或执行方法不存在:" + job.getBeanClass() + "." + job.getMethodName());
        }
    }

    private JobKey jobKey(SchedulejobEntity job) {
        return JobKey.jobKey(job.getId(), group(job));
    }

    private String group(SchedulejobEntity job) {
        return StringUtil.isNotEmpty(job.getJobGroup()) ? job.getJobGroup() : DEFAULT_GROUP;
    }

    /**
     * Only runOnce asks for a durable job. Scheduled jobs are not durable, so Quartz drops them
     * once their trigger is gone.
     */
    private JobDetail jobDetail(SchedulejobEntity job, boolean durable) {
        return JobBuilder.newJob(ScheduleJobInvoker.class)
                .withIdentity(jobKey(job))
                .withDescription(job.getJobName())
                .usingJobData(ScheduleJobInvoker.BEAN_CLASS, job.getBeanClass())
                .usingJobData(ScheduleJobInvoker.METHOD_NAME, job.getMethodName())
                .storeDurably(durable)
                .build();
    }

    private void schedule(SchedulejobEntity job) {
        Trigger trigger = TriggerBuilder.newTrigger()
                .withIdentity(TriggerKey.triggerKey(job.getId(), group(job)))
                .withSchedule(CronScheduleBuilder.cronSchedule(job.getCronExpression()))
                .build();
        try {
            scheduler.scheduleJob(jobDetail(job, false), trigger);
        } catch (SchedulerException e) {
            throw new BusinessException("启动失败:" + e.getMessage());
        }
    }

    private void unschedule(SchedulejobEntity job) {
        try {
            JobKey key = jobKey(job);
            // The existence check makes unscheduling a job that was never scheduled do nothing.
            // deleteJob also removes the job's triggers.
            if (scheduler.checkExists(key)) {
                scheduler.deleteJob(key);
            }
        } catch (SchedulerException e) {
            throw new BusinessException("停止失败:" + e.getMessage());
        }
    }
}
