/*
 * Spring component implementing HistoryFeign; its single history lookup by process instance id
 * returns the inherited doBack() value instead of a HistoricTaskInstanceVo.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.HistoryFeign;
import com.biz.eisp.activiti.vo.HistoricTaskInstanceVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 历史节点服务模块
 * 
 *
 */
@Component
public class HistoryFeignImpl extends BaseAbstract implements HistoryFeign {
	/**
	 * 根据流程实例ID获取流程实例bean
	 * @param String processInstanceId
	 */
	@Override
	public AjaxJson<HistoricTaskInstanceVo> getHistoricTaskInstanceVo(String processInstanceId) {
		// processInstanceId is not read, so unknown or null ids behave like real ones.
		return doBack();
	}

}
