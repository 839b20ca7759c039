/*
 * Service that records rejections of process instances, lists them and updates their status.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.entity.TaRejectRecordEntity;
import com.biz.eisp.activiti.runtime.vo.TaRejectRecordVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;

/**
 * Reject records of process instances.
 */
public interface TaRejectRecordService {

	/**
	 * One overload takes only the instance, the other also takes a position id.
	 */
	void saveTaRejectRecord(String processInstanceId);

	void saveTaRejectRecord(String processInstanceId, String positionId);

	/**
	 * Paged reject records matching the vo.
	 */
	AjaxJson<TaRejectRecordEntity> findMyRejectTaskList(TaRejectRecordVo taRejectRecordVo, Page page);

	/**
	 * Changes the status of one reject record, chosen by id.
	 */
	void updateTaRejectRecordStatus(String id);
}
