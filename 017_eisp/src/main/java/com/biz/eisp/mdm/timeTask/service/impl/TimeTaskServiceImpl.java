/*
 * Saves scheduled-task records and lists them through the DAO. saveTask first checks the cron
 * expression by building a Quartz trigger from it, and any failure there returns an error message
 * with nothing stored. A task with a non-empty id is loaded and has the submitted fields copied
 * onto it before being written back. A task without an id is inserted with its isEffect and
 * isStart flags set to "0". Both branches report their outcome only through the returned AjaxJson
 * message.
 */
package com.biz.eisp.mdm.timeTask.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.timeTask.dao.TimeTaskDao;
import com.biz.eisp.mdm.timeTask.entity.TimeTaskEntity;
import com.biz.eisp.mdm.timeTask.service.TimeTaskService;

import java.util.List;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.triggers.CronTriggerImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("timeTaskService")
public class TimeTaskServiceImpl extends BaseServiceImpl implements TimeTaskService{

	@Autowired
	private TimeTaskDao timeTaskDao;
	
	@Override
	public void demoWork() {
	}
	
	@Override
	public AjaxJson saveTask(TimeTaskEntity timeTask) {
		AjaxJson j = new AjaxJson();
		
		// The trigger is never scheduled or returned; it exists only so the build below can throw
		// on a bad expression.
		CronTrigger trigger = new CronTriggerImpl();
		String message = "";
		try{
			// building the trigger only validates the cron expression
			CronScheduleBuilder scheduleBuilder = CronScheduleBuilder.cronSchedule(timeTask.getCronExpression());
			trigger = (CronTrigger) TriggerBuilder.newTrigger().withIdentity(timeTask.getTaskId(), "DEFAULT")
			.withSchedule(scheduleBuilder).build();
		}catch(Exception e){
			// Any exception from parsing or building lands here, including one caused by a null
			// cron expression.
			j.setMsg("Cron表达式错误");
			return j;
		}
		if(StringUtil.isNotEmpty(timeTask.getId())){
			message = "定时任务管理更新成功";
			TimeTaskEntity t = get(TimeTaskEntity.class, timeTask.getId());
			try {
				// If no stored row matches the id, t is null and the call below throws; the catch
				// turns that into the update-failure message.
				if(!timeTask.getCronExpression().equals(t.getCronExpression())){
					// Only a changed expression resets isEffect; otherwise the value the caller
					// sent is kept.
					timeTask.setIsEffect("0");
				}
				// The copy targets the loaded entity t, so t is what gets persisted, not the
				// submitted object.
				MyBeanUtils.copyBeanNotNull2Bean(timeTask, t);
				saveOrUpdate(t);
			} catch (Exception e) {
				e.printStackTrace();
				message = "定时任务管理更新失败";
			}
		}else{
			message = "定时任务管理添加成功";
			// New tasks always start with both flags at "0", whatever the caller sent.
			timeTask.setIsEffect("0");
			timeTask.setIsStart("0");
			save(timeTask);
		}
		j.setMsg(message);
		return j;
	}

	@Override
	public List<TimeTaskEntity> findTimeTaskList(TimeTaskEntity timeTaskEntity, Page page) {
		return timeTaskDao.findTimeTaskList(timeTaskEntity,page);
	}
	
}
