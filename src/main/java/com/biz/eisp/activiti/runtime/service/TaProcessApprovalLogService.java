/*
 * Service that writes and reads the approval log rows of process instances.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.entity.TaProcessApprovalLogEntity;
import java.util.List;

/**
 * Approval log of process instances.
 */
public interface TaProcessApprovalLogService {

	void saveLog(TaProcessApprovalLogEntity taProcessApprovalLogEntity);

	/**
	 * The type is passed as a string here, while the entity holds it as an Integer.
	 */
	List<TaProcessApprovalLogEntity> getLogList(String processInstId, String type);
}
