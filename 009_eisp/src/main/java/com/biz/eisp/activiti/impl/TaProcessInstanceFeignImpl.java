/*
 * Spring component implementing TaProcessInstanceFeign, covering all runtime statuses, the
 * business form of an instance, and reject and recover history by business object. Each method
 * returns the inherited doBack() value.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaProcessInstanceFeign;
import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.RejectAndRecoverHistoryDataVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 流程实例Feign
 */
@Component
public class TaProcessInstanceFeignImpl extends BaseAbstract implements TaProcessInstanceFeign {


	@Override
	public AjaxJson<TaRuntimeStatusEntity> findTaRuntimeStatusAll() {
		// Takes no input and returns the doBack() reply instead of any status entries.
		return doBack();
	}


	@Override
	public AjaxJson<BusinessFormVo> getProcessInstanceBusinessForm(String processInstanceId) {
		// processInstanceId is not used, so no BusinessFormVo is resolved for the instance.
		return doBack();
	}

	/**
	 * 根据业务ID 查询驳回和重办的历史数据
	 * @param businessObjId 业务对象ID
	 * @return AjaxJson<RejectAndRecoverHistoryDataVo>
	 */
	@Override
	public AjaxJson<RejectAndRecoverHistoryDataVo> getRejectAndRecoverHistoryByBusinessObjId(String businessObjId) {
		// businessObjId is ignored, so no reject or recover history is gathered for it.
		return doBack();
	}


}
