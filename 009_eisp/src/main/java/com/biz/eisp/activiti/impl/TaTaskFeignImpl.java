/*
 * Spring component named as the fallback of the TaTaskFeign client for the crm-activiti service.
 * When fallback handling is active and a remote call fails, the matching method here answers
 * instead. Each one ignores its arguments and returns the inherited doBack() value, so callers can
 * tell nothing about the original request from the reply.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaTaskFeign;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.CommentVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.TaAgencyApprovalVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 流程引擎对外接口Feign
 * 
 *
 */
@Component
public class TaTaskFeignImpl extends BaseAbstract implements TaTaskFeign {

	@Override
	public AjaxJson<MyTaskVo> findProcessBasicInfoByProcinstId(String processInstanceId){
		// processInstanceId is not used, so no MyTaskVo for the instance is filled in.
		return doBack();
	}
	
	@Override
	public AjaxJson<String> getProcessInstanceBusinessForm(String processInstanceId) {
		// Takes the place of the remote getProcessInstanceBusinessForm call, returning the
		// doBack() reply for any instance id.
		return doBack();
	}

	@Override
	public AjaxJson<BusinessFormVo> getTaskBusinessForm(String taskId) {
		// taskId is ignored, so no BusinessFormVo for the task's detail window is built.
		return doBack();
	}

	@Override
	public AjaxJson<CommentVo> findActHiCommentEntity(String processInstanceId) {
		// No reject comments are read for the instance.
		return doBack();
	}

	@Override
	public AjaxJson<Boolean> hasRejectNodes(String taskId, String processInstanceId) {
		// Neither id is read, so the reply says nothing about the next node's reject status.
		return doBack();
	}

	@Override
	public AjaxJson findKeyIndicators(MyTaskVo myTaskVo) {
		// The MyTaskVo body is ignored; the raw AjaxJson from doBack() carries no indicators.
		return doBack();
	}

	@Override
	public AjaxJson<TaProcessApprovalLogVo> findApprovalLogs(MyTaskVo myTaskVo) {
		// No approval logs are fetched, whatever MyTaskVo holds.
		return doBack();
	}

	
	@Override
	public AjaxJson<TaProcessApprovalLogVo> findBaseBusinessObjIdByApprovalLogs(String baseBusinessObjId) {
		// baseBusinessObjId is not read, so the reply is the same for every business object id.
		return doBack();
	}

	@Override
	public AjaxJson<TaAgencyApprovalVo> findAgencyApprovalList(TaAgencyApprovalVo taAgencyApprovalVo) {
		// The filter in taAgencyApprovalVo is ignored, so no delegated tasks are listed.
		return doBack();
	}
	
	/**
	 * 查询bpmkeylist中ipad的流程列表
	 */
	@Override
	public AjaxJson<Map> getNowPosMap(String bpmKeys) {
		// bpmKeys is not read, so no process positions are looked up for any key.
		return doBack();
	}

}
