/*
 * Declares the timed-task service: saving a task with an AjaxJson reply, a paged task lookup, and
 * a demo job method, on top of BaseService's inherited queries.
 */
package com.biz.eisp.mdm.timeTask.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.timeTask.entity.TimeTaskEntity;

import java.util.List;

public interface TimeTaskService extends BaseService {
	/**
	 * 添加定时任务
	 * @param timeTaskEntity
	 * @return
	 */
	public  AjaxJson saveTask(TimeTaskEntity timeTaskEntity);
	
	
	public List<TimeTaskEntity>  findTimeTaskList(TimeTaskEntity timeTaskEntity,Page page);

	public void demoWork();
	
	
}
