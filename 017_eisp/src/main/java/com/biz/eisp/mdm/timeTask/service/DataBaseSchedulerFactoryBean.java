/*
 * Extends Spring's Quartz scheduler factory so that, after the scheduler is built, default-group
 * triggers stay paused unless a matching task record marks them started.
 */
package com.biz.eisp.mdm.timeTask.service;

import com.biz.eisp.mdm.timeTask.entity.TimeTaskEntity;

import java.util.Set;

import org.quartz.Scheduler;
import org.quartz.TriggerKey;
import org.quartz.impl.matchers.GroupMatcher;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

public class DataBaseSchedulerFactoryBean extends SchedulerFactoryBean {
	@Autowired
	private TimeTaskService timeTaskService;
	public void afterPropertiesSet() throws Exception {
		super.afterPropertiesSet();
		Set<TriggerKey> trigerrNames = getScheduler().getTriggerKeys(GroupMatcher.<TriggerKey>triggerGroupEquals(Scheduler.DEFAULT_GROUP));
		for (TriggerKey triggerKey : trigerrNames) {
		    TimeTaskEntity task = timeTaskService.findUniqueByProperty(TimeTaskEntity.class, "taskId", triggerKey.getName());
			// A trigger's name is matched against the task's taskId. The trigger is paused if
			// there is no record or if isStart is anything other than "1", including null.
			if(task==null||!"1".equals(task.getIsStart())){	
				getScheduler().pauseTrigger(triggerKey);
			}
		}
	}

}
