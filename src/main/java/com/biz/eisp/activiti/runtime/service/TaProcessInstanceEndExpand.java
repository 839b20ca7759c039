package com.biz.eisp.activiti.runtime.service;

/**
 * Optional extension point run after a business object's process was committed: a project may
 * provide a bean that acts on the new process instance.
 */
public interface TaProcessInstanceEndExpand {

	/**
	 * Called with the id of the newly committed process instance.
	 */
	void commit(String processInstanceId);
}
