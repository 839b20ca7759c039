package com.biz.eisp.activiti;

import com.biz.eisp.activiti.impl.TaTaskFeignImpl;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.CommentVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.TaAgencyApprovalVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 流程引擎对外接口controller
 * 
 *
 */
@FeignClient(url = "${feign.urlip:}", name = "crm-activiti", qualifier = "taTaskFeign", path="activiti", fallback = TaTaskFeignImpl.class)
public interface TaTaskFeign {
	
	/**
	 * 根据流程实例ID获取流程基本信息
	 */
	@GetMapping("/taTaskController/findProcessBasicInfoByProcinstId")
	public AjaxJson<MyTaskVo> findProcessBasicInfoByProcinstId(@RequestParam("processInstanceId")String processInstanceId);
	
	/**
	 * 业务审核（审批）单据请求地址（根据流程实例ID获取业务单据）
	 * 
	 */
	@GetMapping("/taTaskController/getProcessInstanceBusinessForm")
	public AjaxJson<String> getProcessInstanceBusinessForm(@RequestParam("processInstanceId")String processInstanceId);
	
	/**
	 * 跳转明细操作窗口，对应明细窗口地址(根据 任务 ID)
	 * 
	 */
	@GetMapping("/taTaskController/getTaskBusinessForm")
	public AjaxJson<BusinessFormVo> getTaskBusinessForm(@RequestParam("taskId")String taskId);
	
	/**
	 * 根据流程实例id，查询驳回评论信息
	 */
	@GetMapping("/taTaskController/findActHiCommentEntity")
	public AjaxJson<CommentVo> findActHiCommentEntity(@RequestParam("processInstanceId")String processInstanceId);
	
	/**
	  * 判断下一节点是否是驳回节点
	  */
	@GetMapping("/taTaskController/hasRejectNodes")
	public AjaxJson<Boolean> hasRejectNodes(@RequestParam("taskId")String taskId, @RequestParam("processInstanceId")String processInstanceId);
	
	/**
	 * 关键指标
	 * 
	 */
	@GetMapping("/taTaskController/findKeyIndicators")
	public AjaxJson findKeyIndicators(@RequestBody MyTaskVo myTaskVo);
	
	/**  
	 * 审批记录
	 * 
	 */
	@PostMapping("/taTaskController/findApprovalLogs")
	public AjaxJson<TaProcessApprovalLogVo> findApprovalLogs(@RequestBody MyTaskVo myTaskVo);
	
	/**
	 * 根据业务对象id查询审批记录
	 */
	@PostMapping("/taTaskController/findBaseBusinessObjIdByApprovalLogs")
	public AjaxJson<TaProcessApprovalLogVo> findBaseBusinessObjIdByApprovalLogs(@RequestParam(value="baseBusinessObjId",required=true) String baseBusinessObjId);
	
	/**
	 * 委托任务列表
	 */
	@PostMapping("/taTaskController/findAgencyApprovalList")
	public  AjaxJson<TaAgencyApprovalVo>  findAgencyApprovalList(@RequestBody TaAgencyApprovalVo taAgencyApprovalVo);
	
	/**
	 * 查询bpmkeylist中ipad的流程列表
	 * @param bpmKeys 
	 */
	@GetMapping("/taTaskController/getNowPosMap")
	public AjaxJson<Map>  getNowPosMap(@RequestParam(value="bpmKeys",required=true) String bpmKeys);
}
