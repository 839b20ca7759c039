/*
 * Reports the outcome of a finished Activiti execution to a business-side broadcaster. The
 * execution's "aborts" variable is mapped to a business status code. The Spring bean named by the
 * "service_name" variable then receives that code with the process instance id and business key.
 */
package com.biz.eisp.activiti.listener.execution;

import com.biz.eisp.activiti.common.BusinessProcessEventBroadcaster;
import com.biz.eisp.activiti.common.WorkFlowGlobals;
import com.biz.eisp.base.utils.ApplicationContextUtils;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.ExecutionListener;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * @ClassName: ProcessEndListener
 * @Description: 处理结束监听
 * 
 */
public class ProcessEndListener implements ExecutionListener {
	private static final Logger logger = LoggerFactory.getLogger(ProcessEndListener.class);
	BusinessProcessEventBroadcaster broadCaster;
	private static final long serialVersionUID = 1L;

	@Transactional
	public void notify(DelegateExecution execution) throws Exception {
		String formType = (String) execution.getVariable("FROM_TYPE");

		// A FROM_TYPE of PROCESS_PASS_CHECK ends the listener before any status is computed or
		// broadcast.
		if (StringUtils.isNotBlank(formType)&&"PROCESS_PASS_CHECK".equals(formType)) {
			return;
		}

		// The status starts as BPM_BUS_STATUS_3 when aborts is absent or matches neither test
		// below. "abort_" switches it to status 4, and a value equal to BPM_BUS_STATUS_5 switches
		// it to status 5; that test runs last, so it decides the result.
		Object isAbort = execution.getVariable("aborts");
		// 正常完成
		Integer bmpStatus = Integer.valueOf(WorkFlowGlobals.BPM_BUS_STATUS_3);
		// 驳回完成
		if (isAbort != null && isAbort.equals("abort_")) {
			bmpStatus = Integer.valueOf(WorkFlowGlobals.BPM_BUS_STATUS_4);
		}
		// 作废完成
		if (isAbort != null && isAbort.equals(WorkFlowGlobals.BPM_BUS_STATUS_5)) {
			bmpStatus = Integer.valueOf(WorkFlowGlobals.BPM_BUS_STATUS_5);
		}
		
		String busKey = execution.getProcessBusinessKey();
		String processInstanceId = execution.getProcessInstanceId();
		String serviceName = (String) execution.getVariable("service_name");
		
		// service_name must name a Spring bean that implements BusinessProcessEventBroadcaster, or
		// the lookup or the cast throws; the field keeps the bean from the latest call.
		broadCaster = (BusinessProcessEventBroadcaster)ApplicationContextUtils.getContext().getBean(serviceName);
		broadCaster.execute(processInstanceId, busKey, bmpStatus);
		
	}
}
