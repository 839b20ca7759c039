/*
 * Turns one HistoricTaskInstance into a HistoryTaskVo by copying ids, names, people, times and
 * delete reason field by field, as a Guava Function suited to list transforms. A null input gives
 * null.
 */
package com.biz.eisp.activiti.runtime.transformer;

import com.biz.eisp.activiti.runtime.vo.HistoryTaskVo;
import com.biz.eisp.base.utils.DateUtils;

import org.activiti.engine.history.HistoricTaskInstance;

import com.google.common.base.Function;

/**
 * Engine task history row to the list view object.
 */
public class HistoricTaskInstanceToHistoryTaskVo implements Function<HistoricTaskInstance, HistoryTaskVo> {

	@Override
	public HistoryTaskVo apply(HistoricTaskInstance task) {
		if (task == null) {
			return null;
		}
		HistoryTaskVo vo = new HistoryTaskVo();
		vo.setId(task.getId());
		// The history task id fills both id and taskId.
		vo.setTaskId(task.getId());
		vo.setProcessInstanceId(task.getProcessInstanceId());
		vo.setProcessDefinitionId(task.getProcessDefinitionId());
		vo.setName(task.getName());
		vo.setTaskDefinitionKey(task.getTaskDefinitionKey());
		vo.setAssignee(task.getAssignee());
		vo.setOwner(task.getOwner());
		vo.setStartTime(task.getStartTime());
		vo.setEndTime(task.getEndTime());
		vo.setClaimTime(task.getClaimTime());
		vo.setDurationInMillis(task.getDurationInMillis());
		vo.setDeleteReason(task.getDeleteReason());
		// Spend time is only computed when a start time exists; a task still open passes a null
		// end string to calSpendTimes.
		if (task.getStartTime() != null) {
			vo.setSpendTimes(DateUtils.calSpendTimes(DateUtils.format(task.getStartTime(), DateUtils.DATETIME_PATTERN),
					task.getEndTime() == null ? null : DateUtils.format(task.getEndTime(), DateUtils.DATETIME_PATTERN)));
		}
		return vo;
	}
}
