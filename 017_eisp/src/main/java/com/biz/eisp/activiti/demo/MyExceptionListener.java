/*
 * Activiti execution listener whose notify body is empty, so executions pass through it unchanged.
 */
package com.biz.eisp.activiti.demo;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.ExecutionListener;

public class MyExceptionListener implements ExecutionListener {

	@Override
	public void notify(DelegateExecution delegateTask) throws Exception {
	}

}
