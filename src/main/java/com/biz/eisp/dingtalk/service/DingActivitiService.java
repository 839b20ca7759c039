package com.biz.eisp.dingtalk.service;

/**
 * Keeps the DingTalk to-do items of a process instance in step with its open tasks, called after
 * each workflow event.
 */
public interface DingActivitiService {

	/** After a submit: to-do items for the approvers of the first tasks. */
	void commit(String processInstanceId);

	/** After an approval: the handled tasks' items done, items for the next approvers. */
	void pass(String processInstanceId);

	/** After a reject back to the applicant: every open item of the instance done. */
	void reject(String processInstanceId);

	/** After a reject to an earlier node: the handled items done, items for that node's approvers. */
	void rejectTarger(String processInstanceId);
}
