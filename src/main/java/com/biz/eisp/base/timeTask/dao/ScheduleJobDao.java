package com.biz.eisp.base.timeTask.dao;

import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.timeJob.entity.SchedulejobEntity;

/**
 * Mapper of the schedule jobs (knl_schedule_job).
 */
public interface ScheduleJobDao extends CommonMapper<SchedulejobEntity> {
}
