/*
 * Contract that ExecuteUtil looks up by bean name and runs once per pooled argument.
 */
package com.biz.eisp.task.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * 通用多线程服务接口
 *
 */
public interface TaskCommonService {
	
	AjaxJson executeThread(Object object);


}
