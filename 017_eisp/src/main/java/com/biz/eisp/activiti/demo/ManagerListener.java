/*
 * Activiti task listener that prints the assignee of the notified task to standard output.
 */
package com.biz.eisp.activiti.demo;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;

/**
 * 经理审批监听
 */
public class ManagerListener implements TaskListener {

	@Override
	public void notify(DelegateTask delegateTask) {
		System.out.println("**************************人员监听成功:"+delegateTask.getAssignee());
		
	}

}
