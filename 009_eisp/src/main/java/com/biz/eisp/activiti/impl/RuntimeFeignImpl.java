/*
 * Spring component implementing RuntimeFeign; its status check for a process instance returns the
 * inherited doBack() result without inspecting any instance.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.RuntimeFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 执行节点服务模块
 * 
 *
 */
@Component
public class RuntimeFeignImpl extends BaseAbstract implements RuntimeFeign {
	/**
	 * 根据流程实例ID查询流程执行状态
	 * @param String processInstanceId
	 */
	@Override
	public AjaxJson<String> checkStatusByProcessInstanceId(String processInstanceId) {
		// The id is unused, so the reply carries no status of the given instance.
		return doBack();
	}

}
