/*
 * Wraps one argument as a pooled task that, when run, fetches the named TaskCommonService bean
 * from the Spring context and hands it the argument. It logs start and finish under the caller's
 * label and always returns an AjaxJson.
 */
package com.biz.eisp.task.util;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.task.service.TaskCommonService;

import java.io.Serializable;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 多线程服务
 */
public class ExecuteUtil implements Callable<AjaxJson>, Serializable {
	
	private final static Logger log=LoggerFactory.getLogger(ExecuteUtil.class);
	
	private Object object;
	
	private String fromName;
	
	private String serviceName;
	
	public ExecuteUtil(Object object,String fromName,String serviceName) {

		this.object = object;
		
		this.serviceName=serviceName;
		
		this.fromName=fromName;
	}

	@Override
	public AjaxJson call() throws Exception {
		
		AjaxJson ajaxJson=new AjaxJson();
		
		log.info("***执行线程"+fromName);
		
		try {
			
			// The bean is fetched on each run, so a missing or wrongly typed bean shows up here
			// and is caught below.
			TaskCommonService taskCommonService=(TaskCommonService) SpringApplicationContextUtil.getApplicationContext().getBean(serviceName);
			
			ajaxJson=taskCommonService.executeThread(object);
			
		} catch (Exception e) {
			
			// A failure still returns a result, with the exception as its payload, instead of
			// rethrowing, so the task's future completes normally.
			ajaxJson.setErrMsg("线程执行异常");
			
			ajaxJson.setObj(e);
			
			e.printStackTrace();
		}

		log.info("***完成线程"+fromName);
		
		return ajaxJson;
		
	}
	



}
