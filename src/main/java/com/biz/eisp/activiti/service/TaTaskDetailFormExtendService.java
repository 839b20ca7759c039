package com.biz.eisp.activiti.service;

/**
 * Optional extension point of the task and process instance pages: a project may provide a bean
 * that names an extra JSP to include.
 */
public interface TaTaskDetailFormExtendService {

	/** Path of the JSP the page includes. */
	String includeJsp();
}
