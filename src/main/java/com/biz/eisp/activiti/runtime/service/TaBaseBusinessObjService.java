package com.biz.eisp.activiti.runtime.service;


/**
 * Business objects that started a process.
 */
public interface TaBaseBusinessObjService {

	/**
	 * Sets the business object of this process instance to the status whose code is
	 * runtimeStatusCode.
	 */
	void updateBaseBusinessObjRuntimeStatusByProcessInstanceId(String processInstanceId, String runtimeStatusCode);
}
