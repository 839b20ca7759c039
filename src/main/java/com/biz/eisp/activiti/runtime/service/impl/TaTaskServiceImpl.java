/*
 * Serves the approver side of Activiti tasks: task lists for the signed-in position, completing,
 * reading, rejecting, reassigning and jumping tasks, and the data a task page shows. The current
 * position code is the engine user everywhere, as assignee, candidate and comment owner. Each
 * action adds an engine comment and writes an approval log row through writeLog, and an open
 * candidate task is claimed before it is completed. Jumps to another node go through
 * TaskFlowControlService via doJump. autoJump repeats those moves for nodes with no approver, or
 * whose approver started the instance. Several detail methods fill HttpServletRequest attributes
 * by wrapping a method that returns the same data.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.activiti.designer.processconf.dao.ActTargetContentDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeProDao;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeAuthService;
import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjQueryDao;
import com.biz.eisp.activiti.runtime.dao.TaProcessApprovalLogDao;
import com.biz.eisp.activiti.runtime.dao.TaRejectRecordDao;
import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.runtime.entity.TaProcessApprovalLogEntity;
import com.biz.eisp.activiti.runtime.entity.TaRejectRecordEntity;
import com.biz.eisp.activiti.runtime.service.TaApprovalLogExtendService;
import com.biz.eisp.activiti.runtime.service.TaAttachmentService;
import com.biz.eisp.activiti.runtime.service.TaBaseBusinessObjService;
import com.biz.eisp.activiti.runtime.service.TaRejectRecordService;
import com.biz.eisp.activiti.runtime.service.TaTaskService;
import com.biz.eisp.activiti.runtime.service.TaskFlowControlService;
import com.biz.eisp.activiti.runtime.transformer.HistoricTaskInstanceToHistoryTaskVo;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.CommentVo;
import com.biz.eisp.activiti.runtime.vo.HistoryTaskVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.OperationVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;
import com.biz.eisp.activiti.util.CommentUtil;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.util.ResourceService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.activiti.engine.HistoryService;
import org.activiti.engine.IdentityService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.history.HistoricTaskInstance;
import org.activiti.engine.history.HistoricTaskInstanceQuery;
import org.activiti.engine.impl.pvm.PvmActivity;
import org.activiti.engine.impl.pvm.PvmTransition;
import org.activiti.engine.impl.pvm.process.ActivityImpl;
import org.activiti.engine.repository.ProcessDefinition;
import org.activiti.engine.task.Comment;
import org.activiti.engine.task.IdentityLink;
import org.activiti.engine.task.IdentityLinkType;
import org.activiti.engine.task.Task;
import org.activiti.engine.task.TaskQuery;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import tk.mybatis.mapper.entity.Example;

/**
 * Task handling on the Activiti engine: the task lists of the signed-in position, completing,
 * rejecting and moving tasks, and the details a task page shows (form, comments, logs,
 * attachments, key indicators, node buttons). Tasks are assigned to position codes.
 */
@Service("taTaskService")
@Transactional
public class TaTaskServiceImpl extends BaseServiceImpl implements TaTaskService {

	/** approval log types (1 is the start, written by the instance service) */
	public static final int LOG_PASS = 2;
	/**
	 * Rejection back to another node, as written by saveReject.
	 */
	public static final int LOG_REJECT = 3;
	/**
	 * Rejection that ends the instance and returns the object to the applicant.
	 */
	public static final int LOG_REJECT_TO_APPLY = 4;
	/**
	 * Read acknowledgement, written by saveRead, which completes the task like a pass.
	 */
	public static final int LOG_READ = 5;
	public static final int LOG_REASSIGN = 6;
	/**
	 * Automatic skip written by autoJump.
	 */
	public static final int LOG_JUMP = 7;

	/** bound of automatic jumps in a row, against loops in a definition */
	private static final int MAX_AUTO_JUMPS = 20;

	@Autowired
	private TaskService taskService;
	@Autowired
	private RuntimeService runtimeService;
	@Autowired
	private HistoryService historyService;
	@Autowired
	private RepositoryService repositoryService;
	@Autowired
	private IdentityService identityService;
	@Autowired
	private TaskFlowControlService taskFlowControlService;
	@Autowired
	private TaProcessApprovalLogDao taProcessApprovalLogDao;
	@Autowired
	private TaBaseBusinessObjQueryDao taBaseBusinessObjQueryDao;
	@Autowired
	private TaRejectRecordDao taRejectRecordDao;
	@Autowired
	private TaProcessNodeProDao taProcessNodeProDao;
	@Autowired
	private ActTargetContentDao actTargetContentDao;
	@Autowired
	private TaAttachmentService taAttachmentService;
	@Autowired
	private TaBaseBusinessObjService taBaseBusinessObjService;
	@Autowired
	private TaRejectRecordService taRejectRecordService;
	@Autowired
	private TaProcessNodeAuthService taProcessNodeAuthService;
	@Autowired(required = false)
	private TaApprovalLogExtendService taApprovalLogExtendService;
	@Autowired
	private ResourceService resource;

	// ---------------------------------------------------------------- lists

	@Override
	public List<MyTaskVo> findMyTaskList(MyTaskVo myTaskVo, Page page) {
		// Tasks assigned to the position or offered to it as a candidate user; suspended tasks are
		// left out. It throws when no position is signed in.
		TaskQuery query = taskService.createTaskQuery().taskCandidateOrAssigned(currentPositionCode()).active();
		if (myTaskVo != null) {
			if (StringUtils.isNotBlank(myTaskVo.getProcessInstanceId())) {
				query.processInstanceId(myTaskVo.getProcessInstanceId());
			}
			if (StringUtils.isNotBlank(myTaskVo.getProcessDefinitionKey())) {
				query.processDefinitionKey(myTaskVo.getProcessDefinitionKey());
			}
			if (StringUtils.isNotBlank(myTaskVo.getBusinessObjId())) {
				// The business object id is matched against the instance's business key.
				query.processInstanceBusinessKey(myTaskVo.getBusinessObjId());
			}
		}
		query.orderByTaskCreateTime().desc();
		// A null page lists everything; otherwise listPage gets first(page) and rows(page).
		List<Task> tasks = page == null ? query.list() : query.listPage(first(page), rows(page));
		// The count runs over the same query, so the total ignores the page.
		setTotal(page, query.count());
		List<MyTaskVo> result = new ArrayList<>();
		for (Task task : tasks) {
			// Each row starts from the instance's basic info and then gets the task's own id and
			// creation time.
			MyTaskVo vo = findProcessBasicInfoByProcinstId(task.getProcessInstanceId());
			vo.setId(task.getId());
			vo.setTaskId(task.getId());
			vo.setCreateTime(DateUtils.format(task.getCreateTime(), DateUtils.DATETIME_PATTERN));
			result.add(vo);
		}
		return result;
	}

	@Override
	public List<HistoryTaskVo> findMyHistoryTaskList(HistoryTaskVo historyTaskVo, Page page) {
		// Only finished tasks whose assignee is this position; candidate-only tasks that someone
		// else completed are not listed.
		HistoricTaskInstanceQuery query = historyService.createHistoricTaskInstanceQuery()
				.taskAssignee(currentPositionCode()).finished();
		if (historyTaskVo != null && StringUtils.isNotBlank(historyTaskVo.getProcessInstanceId())) {
			query.processInstanceId(historyTaskVo.getProcessInstanceId());
		}
		if (historyTaskVo != null && StringUtils.isNotBlank(historyTaskVo.getProcessDefinitionKey())) {
			query.processDefinitionKey(historyTaskVo.getProcessDefinitionKey());
		}
		// Most recently finished tasks first.
		query.orderByHistoricTaskInstanceEndTime().desc();
		return toHistoryVos(query, page);
	}

	@Override
	public List<HistoryTaskVo> findProcessInstanceTaskHistoryList(HistoryTaskVo historyTaskVo, Page page) {
		if (historyTaskVo == null || StringUtils.isBlank(historyTaskVo.getProcessInstanceId())) {
			throw new BusinessException("流程实例ID（processInstanceId）为空");
		}
		HistoricTaskInstanceQuery query = historyService.createHistoricTaskInstanceQuery()
				.processInstanceId(historyTaskVo.getProcessInstanceId()).orderByHistoricTaskInstanceStartTime().asc();
		return toHistoryVos(query, page);
	}

	private List<HistoryTaskVo> toHistoryVos(HistoricTaskInstanceQuery query, Page page) {
		List<HistoricTaskInstance> tasks = page == null ? query.list() : query.listPage(first(page), rows(page));
		setTotal(page, query.count());
		HistoricTaskInstanceToHistoryTaskVo transformer = new HistoricTaskInstanceToHistoryTaskVo();
		List<HistoryTaskVo> result = new ArrayList<>();
		for (HistoricTaskInstance task : tasks) {
			HistoryTaskVo vo = transformer.apply(task);
			// Two lookups per task fill the business object id and definition key and name that
			// the transformer does not set.
			HistoricProcessInstance instance = historicInstance(task.getProcessInstanceId());
			if (instance != null) {
				vo.setBusinessObjId(instance.getBusinessKey());
			}
			ProcessDefinition definition = definition(task.getProcessDefinitionId());
			if (definition != null) {
				vo.setProcessDefinitionKey(definition.getKey());
				vo.setProcessDefinitionName(definition.getName());
			}
			result.add(vo);
		}
		return result;
	}

	@Override
	public List<MyTaskVo> findMyRejectTaskList(MyTaskVo myTaskVo, Page page) {
		Example example = new Example(TaRejectRecordEntity.class);
		example.createCriteria().andEqualTo("positionCode", currentPositionCode());
		example.setOrderByClause("create_time desc");
		// Rejection records of this position are all loaded and paged in memory, not in the query.
		List<TaRejectRecordEntity> records = taRejectRecordDao.selectByExample(example);
		setTotal(page, records.size());
		// Both bounds are clamped to the list size so subList never throws. With 25 records,
		// first(page) 20 and rows 10, the slice is 20 to 25; with first(page) 30, it is empty.
		int from = page == null ? 0 : Math.min(first(page), records.size());
		int to = page == null || rows(page) <= 0 ? records.size() : Math.min(from + rows(page), records.size());
		List<MyTaskVo> result = new ArrayList<>();
		for (TaRejectRecordEntity record : records.subList(from, to)) {
			MyTaskVo vo = new MyTaskVo();
			vo.setId(record.getId());
			vo.setProcessInstanceId(record.getProcessInstanceId());
			vo.setProcessDefinitionName(record.getProcessDefinitionName());
			vo.setBusinessObjId(record.getBusinessObjId());
			vo.setCreateUserName(record.getCreateUserName());
			vo.setCreateTime(record.getCreateTime());
			result.add(vo);
		}
		return result;
	}

	// ---------------------------------------------------------------- forms

	@Override
	public BusinessFormVo getTaskBusinessForm(String taskId) {
		Task task = getTask(taskId);
		if (task == null) {
			throw new BusinessException("任务不存在或已处理");
		}
		BusinessFormVo vo = new BusinessFormVo();
		vo.setBusinessObjId(getBusinessObjIdByTask(task));
		// The form address is the one configured on the task's own node.
		TaProcessNodeProEntity node = nodeConfig(task.getProcessDefinitionId(), task.getTaskDefinitionKey());
		vo.setModelandview(node == null ? null : node.getModelandview());
		return vo;
	}

	@Override
	public String getProcessInstanceBusinessForm(String procinsId) {
		BusinessFormVo vo = getBusinessFormByProcessInstanceId(procinsId);
		return vo == null ? null : vo.getModelandview();
	}

	@Override
	public BusinessFormVo getBusinessFormByProcessInstanceId(String taskProcinsId) {
		// Returns null for an unknown instance; the instance form service turns that into an
		// exception.
		HistoricProcessInstance instance = historicInstance(taskProcinsId);
		if (instance == null) {
			return null;
		}
		BusinessFormVo vo = new BusinessFormVo();
		vo.setBusinessObjId(instance.getBusinessKey());
		// the form of the first node of the definition that has one
		Example example = new Example(TaProcessNodeProEntity.class);
		example.createCriteria().andEqualTo("procDefId", instance.getProcessDefinitionId());
		// Nodes are read in their configured sort order, so the form of the lowest-sorted node
		// that has one wins.
		example.setOrderByClause("sort asc");
		for (TaProcessNodeProEntity node : taProcessNodeProDao.selectByExample(example)) {
			if (StringUtils.isNotBlank(node.getModelandview())) {
				vo.setModelandview(node.getModelandview());
				break;
			}
		}
		return vo;
	}

	// ---------------------------------------------------------------- task basics

	@Override
	public Task getTask(String taskId) {
		// A blank id yields null without a query; a completed task also yields null because only
		// running tasks are queried.
		return StringUtils.isBlank(taskId) ? null : taskService.createTaskQuery().taskId(taskId).singleResult();
	}

	@Override
	public String getBusinessObjIdByTask(Task task) {
		HistoricProcessInstance instance = historicInstance(task.getProcessInstanceId());
		// The business key holds the business object id.
		return instance == null ? null : instance.getBusinessKey();
	}

	@Override
	public String getProcessInstanceId(String taskId) {
		Task task = getTask(taskId);
		if (task != null) {
			return task.getProcessInstanceId();
		}
		// Falls back to history so the instance id of a task already completed can still be found.
		HistoricTaskInstance done = historyService.createHistoricTaskInstanceQuery().taskId(taskId).singleResult();
		return done == null ? null : done.getProcessInstanceId();
	}

	@Override
	public void saveClaim(MyTaskVo myTaskVo) {
		Task task = requireTask(myTaskVo.getTaskId());
		// Claiming assigns the task to the current position; the engine refuses a task already
		// claimed by someone else.
		taskService.claim(task.getId(), currentPositionCode());
	}

	@Override
	public void saveComplete(MyTaskVo myTaskVo) {
		// Completes with no comment text, so the log gets the default pass text.
		OperationVo vo = new OperationVo();
		vo.setTaskId(myTaskVo.getTaskId());
		vo.setProcessInstanceId(myTaskVo.getProcessInstanceId());
		saveCompelte(vo);
	}

	@Override
	public void saveCompelte(OperationVo operationVo) {
		Task task = requireTask(operationVo.getTaskId());
		// The comment and log go in before completion, while the task still exists for addComment.
		String comment = CommentUtil.buildPassComment(resource.getCreateName(), operationVo.getComment());
		taskService.addComment(task.getId(), task.getProcessInstanceId(), comment);
		writeLog(task.getProcessInstanceId(), task.getTaskDefinitionKey(), LOG_PASS,
				StringUtils.defaultIfBlank(operationVo.getComment(), CommentUtil.PASS));
		// Claims first so the history records the current position as assignee;
		// findMyHistoryTaskList relies on that.
		claimIfOpen(task);
		taskService.complete(task.getId());
	}

	@Override
	public void complete(String taskId, Map<String, Object> variables) {
		Task task = requireTask(taskId);
		// Unlike saveCompelte, no comment or log is written here; the variables go to the engine
		// with the completion.
		claimIfOpen(task);
		taskService.complete(task.getId(), variables);
	}

	@Override
	public boolean isLastTask(String taskId) {
		Task task = requireTask(taskId);
		// A node that cannot reach another user task counts as the last one; an unknown activity
		// counts as not last.
		ActivityImpl activity = taskFlowControlService.getActivity(task.getProcessDefinitionId(), task.getTaskDefinitionKey());
		return activity != null && !reachesUserTask(activity, new HashSet<>());
	}

	/** True when a user task can follow the activity (gateways and other nodes are passed). */
	private boolean reachesUserTask(PvmActivity activity, Set<String> seen) {
		for (PvmTransition transition : activity.getOutgoingTransitions()) {
			PvmActivity next = transition.getDestination();
			// The seen set skips nodes already visited, so loops in the definition end the
			// recursion.
			if (!seen.add(next.getId())) {
				continue;
			}
			// Any other node type, such as a gateway, is searched through to its own successors.
			if ("userTask".equals(next.getProperty("type")) || reachesUserTask(next, seen)) {
				return true;
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- reject and jump

	@Override
	public void saveReject(OperationVo operationVo) {
		Task task = requireTask(operationVo.getTaskId());
		// With no target node, a rejection returns the object to the applicant and ends the
		// instance.
		if (StringUtils.isBlank(operationVo.getTargetTaskDefKey())) {
			saveRejectToApply(operationVo);
			return;
		}
		String content = StringUtils.defaultIfBlank(operationVo.getComment(), CommentUtil.REJECT);
		// The plain log text is written before the jump, and the formatted rejection comment goes
		// with the jump itself.
		writeLog(task.getProcessInstanceId(), task.getTaskDefinitionKey(), LOG_REJECT, content);
		OperationVo jump = new OperationVo();
		jump.setTaskId(task.getId());
		jump.setProcessInstanceId(task.getProcessInstanceId());
		jump.setTargetTaskDefKey(operationVo.getTargetTaskDefKey());
		jump.setComment(CommentUtil.buildRejectComment(resource.getCreateName(), operationVo.getComment()));
		doJump(jump);
	}

	@Override
	public void saveRejectToApply(OperationVo operationVo) {
		saveRejectToApply(operationVo, null);
	}

	/**
	 * Ends the instance and gives the business object back to its applicant; type is the runtime
	 * status the business object gets ("reject" when blank).
	 */
	@Override
	public void saveRejectToApply(OperationVo operationVo, String type) {
		// The task is optional; with no task id, the instance id must come on the VO and the
		// comment is made on the instance.
		Task task = StringUtils.isNotBlank(operationVo.getTaskId()) ? requireTask(operationVo.getTaskId()) : null;
		String processInstanceId = task != null ? task.getProcessInstanceId() : operationVo.getProcessInstanceId();
		if (StringUtils.isBlank(processInstanceId)) {
			throw new BusinessException("流程实例ID为空");
		}
		String comment = CommentUtil.buildRejectComment(resource.getCreateName(), operationVo.getComment());
		taskService.addComment(task == null ? null : task.getId(), processInstanceId, comment);
		writeLog(processInstanceId, task == null ? null : task.getTaskDefinitionKey(), LOG_REJECT_TO_APPLY,
				StringUtils.defaultIfBlank(operationVo.getComment(), CommentUtil.REJECT));
		// The rejection record and the new business status are written before the instance is
		// deleted.
		taRejectRecordService.saveTaRejectRecord(processInstanceId);
		taBaseBusinessObjService.updateBaseBusinessObjRuntimeStatusByProcessInstanceId(processInstanceId,
				StringUtils.defaultIfBlank(type, "reject"));
		runtimeService.deleteProcessInstance(processInstanceId, "reject");
	}

	@Override
	public void saveRead(OperationVo operationVo) {
		Task task = requireTask(operationVo.getTaskId());
		taskService.addComment(task.getId(), task.getProcessInstanceId(),
				CommentUtil.buildReadComment(resource.getCreateName(), operationVo.getComment()));
		writeLog(task.getProcessInstanceId(), task.getTaskDefinitionKey(), LOG_READ,
				StringUtils.defaultIfBlank(operationVo.getComment(), CommentUtil.READ));
		claimIfOpen(task);
		taskService.complete(task.getId());
	}

	@Override
	public void goProcessTaskNode(String procinsId, String targetTaskDefId, Map<String, Object> vars) {
		// Variables are set on the instance before the jump so that the target node can use them.
		if (vars != null && !vars.isEmpty()) {
			runtimeService.setVariables(procinsId, vars);
		}
		OperationVo jump = new OperationVo();
		jump.setProcessInstanceId(procinsId);
		jump.setTargetTaskDefKey(targetTaskDefId);
		doJump(jump);
	}

	@Override
	public boolean hasRejectNodes(String procinsId, String currTaskId) {
		// callers pass the two ids in either order; the one that names a task is the task
		String taskId = currTaskId;
		String processInstanceId = procinsId;
		// When the first argument is a running task id, the two values are swapped.
		if (getTask(procinsId) != null) {
			taskId = procinsId;
			processInstanceId = currTaskId;
		}
		Task task = getTask(taskId);
		// A resolved task gives the instance id, whatever was passed.
		if (task != null) {
			processInstanceId = task.getProcessInstanceId();
		}
		// Candidates are judged for the current position, which must be signed in.
		return !findRejectNode(processInstanceId, currentPositionCode()).isEmpty();
	}

	@Override
	public void findRejectNode(String processInstanceId, String currentUserId, HttpServletRequest request) {
		request.setAttribute("rejectNodes", findRejectNode(processInstanceId, currentUserId));
	}

	/** Nodes already passed by the instance (each once, in order), other than the open ones. */
	@Override
	public List<Map<String, String>> findRejectNode(String processInstanceId, String currentUserId) {
		Set<String> open = new HashSet<>();
		// Nodes with an open task are excluded, so the current node is never a rejection target.
		for (Task task : taskService.createTaskQuery().processInstanceId(processInstanceId).list()) {
			open.add(task.getTaskDefinitionKey());
		}
		// The insertion order keeps the first pass through each node, and putIfAbsent keeps that
		// pass's name. Finished nodes A, B, A, C with C open give [A, B].
		Map<String, String> nodes = new LinkedHashMap<>();
		for (HistoricTaskInstance done : historyService.createHistoricTaskInstanceQuery().processInstanceId(processInstanceId)
				.finished().orderByHistoricTaskInstanceStartTime().asc().list()) {
			if (!open.contains(done.getTaskDefinitionKey())) {
				nodes.putIfAbsent(done.getTaskDefinitionKey(), done.getName());
			}
		}
		List<Map<String, String>> result = new ArrayList<>();
		for (Map.Entry<String, String> node : nodes.entrySet()) {
			Map<String, String> map = new HashMap<>();
			map.put("id", node.getKey());
			map.put("name", node.getValue());
			result.add(map);
		}
		return result;
	}

	@Override
	public void reassign(MyTaskVo myTaskVo, String oldUserId, String newUserId) {
		Task task = requireTask(myTaskVo.getTaskId());
		if (StringUtils.isBlank(newUserId)) {
			throw new BusinessException("未指定新的责任人");
		}
		// When the old user is the assignee, only the assignee changes. Otherwise the old
		// candidate is removed, if named, and the new one is added as a candidate.
		if (task.getAssignee() != null && task.getAssignee().equals(oldUserId)) {
			taskService.setAssignee(task.getId(), newUserId);
		} else {
			if (StringUtils.isNotBlank(oldUserId)) {
				taskService.deleteCandidateUser(task.getId(), oldUserId);
			}
			taskService.addCandidateUser(task.getId(), newUserId);
		}
		taskService.addComment(task.getId(), task.getProcessInstanceId(),
				CommentUtil.buildReassignComment(resource.getCreateName(), oldUserId + " -> " + newUserId));
		writeLog(task.getProcessInstanceId(), task.getTaskDefinitionKey(), LOG_REASSIGN, oldUserId + " -> " + newUserId);
	}

	@Override
	public void nullPosForJump(String processInstanceId, OperationVo operationVo) {
		autoJump(processInstanceId, operationVo, false);
	}

	@Override
	public void jumpUserNew(String processInstanceId, OperationVo operationVo) {
		autoJump(processInstanceId, operationVo, true);
	}

	/**
	 * Moves open tasks on by their node settings: a task with no approver goes to its
	 * "empty approver" node; with duplicate set, a task the submitter of the instance would
	 * approve goes to its "duplicate approver" node. A setting "end" (or none for a duplicate)
	 * completes the task instead.
	 */
	private void autoJump(String processInstanceId, OperationVo operationVo, boolean duplicate) {
		if (StringUtils.isBlank(processInstanceId)) {
			return;
		}
		HistoricProcessInstance instance = historicInstance(processInstanceId);
		// The start user id is the position code set when the instance started, so it is compared
		// with approver position codes.
		String starter = instance == null ? null : instance.getStartUserId();
		// Each pass moves at most one task and then queries the open tasks again, because a
		// completion or jump changes them. The loop ends on the first pass that moves nothing.
		for (int i = 0; i < MAX_AUTO_JUMPS; i++) {
			boolean moved = false;
			for (Task task : taskService.createTaskQuery().processInstanceId(processInstanceId).list()) {
				Set<String> approvers = approvers(task);
				// In empty mode a task qualifies when it has neither an assignee nor a candidate
				// user; in duplicate mode when the starter is among them.
				boolean hit = duplicate ? starter != null && approvers.contains(starter) : approvers.isEmpty();
				if (!hit) {
					continue;
				}
				TaProcessNodeProEntity node = nodeConfig(task.getProcessDefinitionId(), task.getTaskDefinitionKey());
				String target = node == null ? null : duplicate ? node.getDuplicateJumpNode() : node.getNullJumpNode();
				if ("N".equalsIgnoreCase(target)) {
					// "N" is the default a newly saved node gets: no jump node set
					target = null;
				}
				// A task with no approver and no jump node is left open and the next task is
				// tried.
				if (StringUtils.isBlank(target) && !duplicate) {
					continue;
				}
				writeLog(processInstanceId, task.getTaskDefinitionKey(), LOG_JUMP,
						duplicate ? "审批人与提交人相同，自动跳过" : "节点无审批人，自动跳过");
				// A blank target (only reachable in duplicate mode) or "end" completes the task
				// where it is.
				if (StringUtils.isBlank(target) || "end".equalsIgnoreCase(target)) {
					taskService.complete(task.getId());
				} else {
					OperationVo jump = new OperationVo();
					jump.setTaskId(task.getId());
					jump.setProcessInstanceId(processInstanceId);
					jump.setTargetTaskDefKey(target);
					// The caller's comment, if any, goes with the jump.
					jump.setComment(operationVo == null ? null : operationVo.getComment());
					doJump(jump);
				}
				moved = true;
				break;
			}
			if (!moved) {
				return;
			}
		}
	}

	/** Assignee and candidate users of a task. */
	private Set<String> approvers(Task task) {
		// A set, so an assignee who is also a candidate counts once; candidate groups are not
		// included.
		Set<String> users = new HashSet<>();
		if (StringUtils.isNotBlank(task.getAssignee())) {
			users.add(task.getAssignee());
		}
		for (IdentityLink link : taskService.getIdentityLinksForTask(task.getId())) {
			if (IdentityLinkType.CANDIDATE.equals(link.getType()) && link.getUserId() != null) {
				users.add(link.getUserId());
			}
		}
		return users;
	}

	private void doJump(OperationVo jump) {
		try {
			// Business exceptions pass through unchanged, and any other failure becomes a
			// BusinessException that carries its message.
			taskFlowControlService.jump(jump);
		} catch (BusinessException e) {
			throw e;
		} catch (Exception e) {
			throw new BusinessException("任务跳转失败：" + e.getMessage());
		}
	}

	// ---------------------------------------------------------------- details

	@Override
	public List<CommentVo> findActHiCommentEntity(String procinsId) {
		List<CommentVo> result = new ArrayList<>();
		for (Comment comment : taskService.getProcessInstanceComments(procinsId)) {
			CommentVo vo = new CommentVo();
			vo.setId(comment.getId());
			vo.setProcessInstanceId(comment.getProcessInstanceId());
			vo.setTaskId(comment.getTaskId());
			vo.setUserId(comment.getUserId());
			vo.setTime(comment.getTime());
			vo.setMessage(comment.getFullMessage());
			if (comment.getTaskId() != null) {
				// The task name comes from history because the commented task is usually finished.
				HistoricTaskInstance task = historyService.createHistoricTaskInstanceQuery().taskId(comment.getTaskId()).singleResult();
				vo.setTaskName(task == null ? null : task.getName());
			}
			result.add(vo);
		}
		return result;
	}

	@Override
	public List<CommentVo> findActHiCommentByBusinessKey(String businessKey) {
		List<CommentVo> result = new ArrayList<>();
		// Comments of every instance ever started for the business object, oldest instance first,
		// so rejected and recalled rounds are included.
		for (HistoricProcessInstance instance : historyService.createHistoricProcessInstanceQuery()
				.processInstanceBusinessKey(businessKey).orderByProcessInstanceStartTime().asc().list()) {
			result.addAll(findActHiCommentEntity(instance.getId()));
		}
		return result;
	}

	@Override
	public List<TaAttachmentEntity> findAttachmentList(String processInstanceId) {
		return taAttachmentService.findAttachmentListByProcinstId(processInstanceId);
	}

	@Override
	public void findAttachmentListByProcinstId(String processInstanceId, HttpServletRequest request) {
		request.setAttribute("attachmentList", findAttachmentList(processInstanceId));
	}

	@Override
	public void findProcessBasicInfoByProcinstId(MyTaskVo myTaskVo, HttpServletRequest request) {
		request.setAttribute("processVo", findProcessBasicInfoByProcinstId(myTaskVo.getProcessInstanceId()));
	}

	/** Instance, definition and business object of a process instance, as a task row. */
	@Override
	public MyTaskVo findProcessBasicInfoByProcinstId(String processInstanceId) {
		MyTaskVo vo = new MyTaskVo();
		vo.setProcessInstanceId(processInstanceId);
		HistoricProcessInstance instance = historicInstance(processInstanceId);
		if (instance == null) {
			return vo;
		}
		vo.setBusinessObjId(instance.getBusinessKey());
		vo.setCreateTime(DateUtils.format(instance.getStartTime(), DateUtils.DATETIME_PATTERN));
		ProcessDefinition definition = definition(instance.getProcessDefinitionId());
		if (definition != null) {
			vo.setProcessDefinitionKey(definition.getKey());
			vo.setProcessDefinitionName(definition.getName());
		}
		if (StringUtils.isNotBlank(instance.getBusinessKey())) {
			TaBaseBusinessObjQueryEntity business = taBaseBusinessObjQueryDao.selectByPrimaryKey(instance.getBusinessKey());
			if (business != null) {
				vo.setCreateUserName(business.getFullName() + "(" + business.getPositionName() + ")");
			}
		}
		return vo;
	}

	@Override
	public void findKeyIndicators(MyTaskVo myTask, HttpServletRequest request) {
		Map<?, ?> attributes = findKeyIndicators(myTask).getAttributes();
		// Every key indicator becomes a request attribute under its own key.
		for (Map.Entry<?, ?> e : attributes.entrySet()) {
			request.setAttribute(String.valueOf(e.getKey()), e.getValue());
		}
	}

	/** The key indicators saved with the instance (its target content), as attributes. */
	@Override
	public AjaxJson findKeyIndicators(MyTaskVo myTask) {
		AjaxJson json = new AjaxJson();
		Map<String, Object> attributes = new HashMap<>();
		Example example = new Example(ActTargetContentEntity.class);
		example.createCriteria().andEqualTo("processInstanceId", myTask.getProcessInstanceId());
		List<ActTargetContentEntity> contents = actTargetContentDao.selectByExample(example);
		// Only the first target content row is read; its text must be a JSON object, whose entries
		// become the attributes.
		if (!contents.isEmpty() && StringUtils.isNotBlank(contents.get(0).getTargetText())) {
			attributes.putAll(JSONObject.parseObject(contents.get(0).getTargetText()));
		}
		json.setAttributes(attributes);
		return json;
	}

	@Override
	public void findApprovalLogs(MyTaskVo myTaskVo, HttpServletRequest request) {
		request.setAttribute("logs", findApprovalLogs(myTaskVo).getObjList());
	}

	/** Approvals made so far, then the positions the open tasks wait on. */
	@Override
	public AjaxJson<TaProcessApprovalLogVo> findApprovalLogs(MyTaskVo myTaskVo) {
		String processInstanceId = myTaskVo.getProcessInstanceId();
		List<TaProcessApprovalLogVo> logs = new ArrayList<>();
		Example example = new Example(TaProcessApprovalLogEntity.class);
		example.createCriteria().andEqualTo("processInstId", processInstanceId);
		example.setOrderByClause("create_date asc");
		for (TaProcessApprovalLogEntity log : taProcessApprovalLogDao.selectByExample(example)) {
			TaProcessApprovalLogVo vo = new TaProcessApprovalLogVo();
			vo.setProcessInstId(log.getProcessInstId());
			vo.setTaskDefKey(log.getTaskDefKey());
			// The numeric log type becomes a string, and a null type stays null.
			vo.setType(log.getType() == null ? null : String.valueOf(log.getType()));
			vo.setContent(log.getContent());
			vo.setAccount(log.getAccount());
			vo.setName(log.getName());
			vo.setPositionCode(log.getPositionCode());
			vo.setPositionName(log.getPositionName());
			vo.setCreateDate(log.getCreateDate());
			logs.add(vo);
		}
		// Each open task is appended as a pending entry with its node, name and comma-joined
		// approvers, but no content or date.
		for (Task task : taskService.createTaskQuery().processInstanceId(processInstanceId).list()) {
			TaProcessApprovalLogVo vo = new TaProcessApprovalLogVo();
			vo.setProcessInstId(processInstanceId);
			vo.setTaskDefKey(task.getTaskDefinitionKey());
			vo.setName(task.getName());
			vo.setAssignees(String.join(",", approvers(task)));
			logs.add(vo);
		}
		// The extension is optional, and when present it may replace the list, for example to
		// filter what the current request may see.
		if (taApprovalLogExtendService != null) {
			logs = taApprovalLogExtendService.filterApproveContent(logs, currentRequest(), myTaskVo);
		}
		AjaxJson<TaProcessApprovalLogVo> json = new AjaxJson<>();
		json.setObjList(logs);
		return json;
	}

	@Override
	public void setNodeAuth(MyTaskVo myTaskVo, HttpServletRequest request) {
		request.setAttribute("nodeAuth", taProcessNodeAuthService.getNodeAuthByTaskId(myTaskVo.getTaskId()));
	}

	// ---------------------------------------------------------------- helpers

	private Task requireTask(String taskId) {
		Task task = getTask(taskId);
		if (task == null) {
			throw new BusinessException("任务不存在或已处理");
		}
		return task;
	}

	/** A task open to candidates is taken by the current position before it is completed. */
	private void claimIfOpen(Task task) {
		TmPositionVo position = resource.getCurrPosition();
		// Only an unassigned task is claimed, and only when a position with a code is signed in.
		if (StringUtils.isBlank(task.getAssignee()) && position != null && StringUtils.isNotBlank(position.getPositionCode())) {
			taskService.claim(task.getId(), position.getPositionCode());
		}
	}

	private void writeLog(String processInstanceId, String taskDefKey, int type, String content) {
		TmPositionVo position = resource.getCurrPosition();
		TaProcessApprovalLogEntity log = new TaProcessApprovalLogEntity();
		log.setProcessInstId(processInstanceId);
		log.setTaskDefKey(taskDefKey);
		log.setType(type);
		log.setContent(content);
		log.setCreateDate(new Date());
		// Without a signed-in position the row is written with no actor.
		if (position != null) {
			log.setAccount(position.getUserName());
			log.setName(position.getFullname());
			log.setPositionCode(position.getPositionCode());
			log.setPositionName(position.getPositionName());
		}
		taProcessApprovalLogDao.insertSelective(log);
	}

	private TaProcessNodeProEntity nodeConfig(String processDefinitionId, String taskDefinitionKey) {
		TaProcessNodeProEntity probe = new TaProcessNodeProEntity();
		probe.setProcDefId(processDefinitionId);
		probe.setProcessNodeCode(taskDefinitionKey);
		// Node settings match on definition id and node key; the first match wins, and none gives
		// null.
		List<TaProcessNodeProEntity> nodes = taProcessNodeProDao.select(probe);
		return nodes.isEmpty() ? null : nodes.get(0);
	}

	private HistoricProcessInstance historicInstance(String processInstanceId) {
		return StringUtils.isBlank(processInstanceId) ? null
				: historyService.createHistoricProcessInstanceQuery().processInstanceId(processInstanceId).singleResult();
	}

	private ProcessDefinition definition(String processDefinitionId) {
		return repositoryService.createProcessDefinitionQuery().processDefinitionId(processDefinitionId).singleResult();
	}

	private String currentPositionCode() {
		TmPositionVo position = resource.getCurrPosition();
		// Used by the list and claim methods, so they throw instead of querying with a null user.
		if (position == null || StringUtils.isBlank(position.getPositionCode())) {
			throw new BusinessException("未登录或当前职位为空");
		}
		return position.getPositionCode();
	}

	private static HttpServletRequest currentRequest() {
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		// Null when called outside a web request, and that null is what the log extension then
		// receives.
		return attributes == null ? null : attributes.getRequest();
	}

	private static int first(Page page) {
		// The page number, clamped at zero, is what listPage and the in-memory slice receive as
		// their start.
		return Math.max(0, page.getPageNo());
	}

	private static int rows(Page page) {
		int rows = page.getInt(Page.ROWS);
		// A missing or non-positive ROWS value falls back to Page.DEFAULT_PAGESIZE.
		return rows > 0 ? rows : Integer.parseInt(Page.DEFAULT_PAGESIZE);
	}

	private static void setTotal(Page page, long total) {
		// Accepts a null page, so callers can pass their page argument as is.
		if (page != null) {
			page.put(Page.TOTAL, String.valueOf(total));
		}
	}
}
