/*
 * Fulfils the scheduled job Feign interface as a Spring component whose single lookup is answered
 * by the inherited doBack().
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.kernel.ScheduleJobFeign;
import com.biz.eisp.timeJob.entity.SchedulejobEntity;

import org.springframework.stereotype.Component;

/**  
 * @Title: ScheduleJobFeignImpl.java
 */
@Component
public class ScheduleJobFeignImpl extends BaseAbstract implements ScheduleJobFeign {

	/**
	 * id is unused; the job entity reply comes only from doBack().
	 */
	@Override
	public AjaxJson<SchedulejobEntity> getSchedulejobEntity(String id) {
		return this.doBack();
	}
	
}
