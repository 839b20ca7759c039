/*
 * Copies the p1, p2 and p3 variables, in that order, into a list stored as the task variable
 * "persons"; missing variables become null entries.
 */
package com.biz.eisp.activiti.listener.task;

import java.util.ArrayList;
import java.util.List;

import org.activiti.engine.delegate.DelegateTask;
import org.activiti.engine.delegate.TaskListener;

public class TestHuiqianListener implements TaskListener {

	@Override
	public void notify(DelegateTask delegateTask) {
		List<String> list = new ArrayList<String>();
		String p1 = (String) delegateTask.getVariable("p1");
		String p2 = (String) delegateTask.getVariable("p2");
		String p3 = (String) delegateTask.getVariable("p3");
		list.add(p1);
		list.add(p2);
		list.add(p3);
		
		delegateTask.setVariable("persons", list);
	}
	
}
