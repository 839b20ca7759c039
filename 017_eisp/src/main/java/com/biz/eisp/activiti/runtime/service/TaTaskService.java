/*
 * Declares the task-handling service: listing open, historical and rejected tasks, reading forms
 * and comments, and claiming, completing, rejecting, reading, reassigning and jumping tasks
 * between nodes. Several lookups come in pairs: a void variant that also takes an
 * HttpServletRequest, and a variant that returns the result.
 */
package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.CommentVo;
import com.biz.eisp.activiti.runtime.vo.HistoryTaskVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.OperationVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.activiti.engine.task.Task;

/**
 * 任务处理Service
 */
public interface TaTaskService extends BaseService{
	
	/**
	 * 查询我的任务列表
	 * */
	List<MyTaskVo> findMyTaskList(MyTaskVo myTaskVo, Page page);
	/**
	 * 查询我的历史任务列表 
	 * */
	List<HistoryTaskVo> findMyHistoryTaskList(HistoryTaskVo historyTaskVo, Page page);
	
	/**
	 * 查询流程实例的所有历史节点信息
	 * */
	List<HistoryTaskVo> findProcessInstanceTaskHistoryList(HistoryTaskVo historyTaskVo, Page page);
	/**
	 * 获取任务节点表单
	 * */
	BusinessFormVo getTaskBusinessForm(String taskId);
	/**
	 * @see #getTaskBusinessForm(String)
	 * */
	String getProcessInstanceBusinessForm(String procinsId);
	/**
	 * 获取任务
	 * @param taskId 任务ID
	 * */
	Task getTask(String taskId);
	/**
	 * 通过任务获取业务单据ID
	 * */
	String getBusinessObjIdByTask(Task task);
	/**
	 * 领取任务
	 * */
	void saveClaim(MyTaskVo myTaskVo);
	/**
	 * 完成任务
	 * */
	void saveComplete(MyTaskVo myTaskVo);
	/**
	 * Completion exists twice: saveComplete takes a MyTaskVo and saveCompelte takes an
	 * OperationVo, so pick by the object the caller holds.
	 */
	void saveCompelte(OperationVo operationVo);
	void saveReject(OperationVo operationVo);
	boolean isLastTask(String taskId);

	/**
	 * The second overload adds a type string; this one-argument form carries no such value.
	 */
	void saveRejectToApply(OperationVo operationVo);
	
	void saveRejectToApply(OperationVo operationVo, String type);
	
	void saveRead(OperationVo operationVo);
	
	/**
	 * Same String-to-String signature as getProcessInstanceIdByTaskId in TaProcessInstanceService.
	 */
	String getProcessInstanceId(String taskId);
	
	boolean hasRejectNodes(String procinsId, String currTaskId);
	/**
	 * 获取流程实例的评论历史信息
	 * */
	List<CommentVo> findActHiCommentEntity(String procinsId);

	/**
	 * 通过业务主键获取流程实例的评论历史信息
	 * */
	List<CommentVo> findActHiCommentByBusinessKey(String businessKey);
	/**
	 * 任务转移
	 * @param oldUserId 原责任人
	 * @param newUserId 新责任人
	 * */
	void reassign(MyTaskVo myTaskVo, String oldUserId, String newUserId);

	/**
	 * 完成任务，使节点流转下去
	 * */
	void complete(String taskId,Map<String, Object> variables);
	/**
	 * 任务节点跳转
	 * */
	void goProcessTaskNode(String procinsId, String targetTaskDefId, Map<String, Object> vars);
	/** Open tasks with no approver go on to the node set as their empty-approver jump. */
	void nullPosForJump(String processInstanceId, OperationVo operationVo);
	/** Open tasks whose approver is the submitter go on to the node set as their duplicate jump. */
	void jumpUserNew(String processInstanceId, OperationVo operationVo);
	
	/**
	 * Same MyTaskVo-and-Page signature as findMyTaskList.
	 */
	List<MyTaskVo> findMyRejectTaskList(MyTaskVo myTaskVo, Page page);
	
	/**
	 * 查询附件信息
	 * */
	List<TaAttachmentEntity> findAttachmentList(String processInstanceId);
	
	/**
	 * 获取流程的基本信息
	 * */
	void findProcessBasicInfoByProcinstId(MyTaskVo myTaskVo, HttpServletRequest request);
	/**
	 * Returns the basic info as a MyTaskVo, unlike the void overload above that takes a task and
	 * the request.
	 */
	MyTaskVo findProcessBasicInfoByProcinstId(String processInstanceId);
	
	/**
	 * 查询附件列表
	 * */
	void findAttachmentListByProcinstId(String processInstanceId, HttpServletRequest request);
	
	/**
	 * 查询关键指标
	 * */
	void findKeyIndicators(MyTaskVo myTask, HttpServletRequest request);
	/**
	 * Returns an AjaxJson, while the overload above returns nothing and also takes the request.
	 */
	com.biz.eisp.base.common.jsonmodel.AjaxJson findKeyIndicators(MyTaskVo myTask);
	
	/**
	 * 获取驳回的目标节点
	 * */
	void findRejectNode(String processInstanceId, String currentUserId,
			HttpServletRequest request);
	
	/**
	 * Returns reject targets as a list of string-to-string maps, one map per entry; the void
	 * overload above takes the request instead.
	 */
	List<Map<String, String>> findRejectNode(String processInstanceId, String currentUserId);
	
	/**
	 * 获取这个流程当前的所有审批结果
	 * */
	void findApprovalLogs(MyTaskVo myTaskVo, HttpServletRequest request);

	/**
	 * A typed AjaxJson carrying TaProcessApprovalLogVo; this is the returning twin of the
	 * request-based findApprovalLogs.
	 */
	com.biz.eisp.base.common.jsonmodel.AjaxJson<TaProcessApprovalLogVo> findApprovalLogs(MyTaskVo myTaskVo);
	
	
	/**
	 * 通过流程实例ID获取单据详情地址
	 * */
	BusinessFormVo getBusinessFormByProcessInstanceId(String taskProcinsId);
	
	/**
	 * 处理任务的操作权限
	 * */
	void setNodeAuth(MyTaskVo myTaskVo, HttpServletRequest request);
}
