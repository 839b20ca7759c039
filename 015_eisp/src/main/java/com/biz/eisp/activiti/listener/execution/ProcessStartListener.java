/*
 * Logs the process instance id when a process starts, with the message text placed after the id
 * through the logger's {} placeholder; it changes no process state.
 */
package com.biz.eisp.activiti.listener.execution;

import com.biz.eisp.config.SpringApplicationContextUtil;

import org.activiti.engine.TaskService;
import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.ExecutionListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessStartListener implements ExecutionListener{
	
	private static final Logger log = LoggerFactory.getLogger(ProcessStartListener.class);
    private TaskService taskService = (TaskService) SpringApplicationContextUtil.getApplicationContext().getBean(TaskService.class);

     
	@Override
	public void notify(DelegateExecution execution){
		log.info("{}\u6d41\u7a0b\u5f00\u59cb", execution.getProcessInstanceId());
	}

}
