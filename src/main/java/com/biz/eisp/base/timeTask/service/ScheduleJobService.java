package com.biz.eisp.base.timeTask.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.timeJob.entity.SchedulejobEntity;
import com.github.pagehelper.PageInfo;

/**
 * Schedule jobs: the rows of knl_schedule_job and their triggers in the Quartz scheduler.
 * The int results are 1 for done, 2 for "nothing to do in this state", 0 for failed.
 */
public interface ScheduleJobService {

    /** Jobs matching the non-empty fields of o (id, name, group, status); page may be null. */
    PageInfo<SchedulejobEntity> findTaskPage(SchedulejobEntity o, Page page);

    /**
     * Returns the row with this id, or null when there is none. No scheduler state is read.
     */
    SchedulejobEntity getSchedulejobEntity(String id);

    /** Saves a new job, stopped. */
    int creatScheduleJob(SchedulejobEntity o);

    /** Saves the changes; a running job is scheduled again with its new settings. */
    int updateScheduleJob(SchedulejobEntity o);

    /** Removes the job and its trigger. */
    int deleteScheduleJob(SchedulejobEntity o);

    /** Runs a stopped job once now; 2 when the job is running. */
    int runOnce(SchedulejobEntity o);

    /** Starts the job on its cron expression; 2 when it already runs. */
    int resumeJob(SchedulejobEntity o);

    /** Stops the job; 2 when it does not run. */
    int pauseJob(SchedulejobEntity o);
}
