/*
 * Adds the same two fixed candidate-user ids to every task it is attached to, regardless of any
 * variables.
 */
package com.biz.eisp.activiti.listener.task;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;

/**
 * 
 * @ClassName: TestListener
 * @Description: 流程任务监听测试
 * 
 */
public class TestListener implements TaskListener {

	@Override
	public void notify(DelegateTask delegateTask) {
		delegateTask.addCandidateUser("DW000682");
		delegateTask.addCandidateUser("DW000689");
	}

}
