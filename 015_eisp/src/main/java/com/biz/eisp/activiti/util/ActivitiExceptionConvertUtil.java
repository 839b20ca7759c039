/*
 * Turns an Activiti exception into a message for the user. It delegates to an
 * ActivitiExceptionConvertService bean when the Spring context has one, and otherwise logs the
 * exception and returns the exception's own message.
 */
package com.biz.eisp.activiti.util;

import com.biz.eisp.activiti.service.ActivitiExceptionConvertService;
import com.biz.eisp.config.SpringApplicationContextUtil;

import org.activiti.engine.ActivitiException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivitiExceptionConvertUtil {
	private static final Logger log = LoggerFactory
			.getLogger(ActivitiExceptionConvertUtil.class);

	public static String getActivitiExceptionMsg(ActivitiException ae){
	    ActivitiExceptionConvertService activitiExceptionConvertService = null;
		String[] beanNamesForType = SpringApplicationContextUtil.getApplicationContext().getBeanNamesForType(ActivitiExceptionConvertService.class);
		// The bean is looked up again on every call rather than cached, and when several beans
		// match only the first returned name is used.
		if(beanNamesForType.length>0){
			activitiExceptionConvertService = SpringApplicationContextUtil.getApplicationContext().getBean(beanNamesForType[0],ActivitiExceptionConvertService.class);
		}
		if(null != activitiExceptionConvertService){
			return activitiExceptionConvertService.getActivitiExceptionMsg(ae);
		}else{
			// Logging happens only on this fallback path, so when a converter exists the exception
			// is not logged here.
			log.error(ae.getMessage(),ae);
		}
		return ae.getMessage();
	}
}
