/*
 * Declares saving, searching and status-updating reject records.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.vo.TaRejectRecordVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/** 
 * @Title: Service
 * @Description: 任务驳回记录
 */
public interface TaRejectRecordService extends BaseService{

	void saveTaRejectRecord(String processInstanceId);

	/**
	 * This overload is keyed by a business object id plus the current task id, instead of a
	 * process instance id.
	 */
	void saveTaRejectRecord(String businessObjId, String currentTaskId);

	List<TaRejectRecordVo> findMyRejectTaskList(TaRejectRecordVo vo,
			Page page);
	
	void updateTaRejectRecordStatus(String id);
}
