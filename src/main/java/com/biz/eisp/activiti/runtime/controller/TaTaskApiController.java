/*
 * Answers task reads for callers outside this service. Most endpoints hand one id or body to
 * TaTaskService or TaAgencyApprovalService and wrap the result in AjaxJson. Two endpoints build
 * their result here: approval logs gathered over every instance of one business object, and a map
 * from each process key to the positions its open tasks wait on. That map is read from assignees
 * and candidate links through the engine's TaskService.
 */
package com.biz.eisp.activiti.runtime.controller;

import com.biz.eisp.activiti.runtime.entity.TaAgencyApprovalEntity;
import com.biz.eisp.activiti.runtime.service.TaAgencyApprovalService;
import com.biz.eisp.activiti.runtime.service.TaTaskService;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.CommentVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.TaAgencyApprovalVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.activiti.engine.HistoryService;
import org.activiti.engine.TaskService;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.task.IdentityLink;
import org.activiti.engine.task.IdentityLinkType;
import org.activiti.engine.task.Task;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Task data for the other services (TaTaskFeign, path activiti): process basics, forms, comments,
 * reject nodes, key indicators, approval logs, agency approvals and the positions open tasks wait
 * on. The task pages themselves are served by TaTaskController under the same prefix.
 */
@RestController
@RequestMapping("/taTaskController")
public class TaTaskApiController {

	@Autowired
	private TaTaskService taTaskService;

	@Autowired
	private TaAgencyApprovalService taAgencyApprovalService;

	@Autowired
	private HistoryService historyService;

	@Autowired
	private TaskService taskService;

	@GetMapping("findProcessBasicInfoByProcinstId")
	public AjaxJson<MyTaskVo> findProcessBasicInfoByProcinstId(@RequestParam("processInstanceId") String processInstanceId) {
		AjaxJson<MyTaskVo> json = new AjaxJson<>();
		json.setObj(taTaskService.findProcessBasicInfoByProcinstId(processInstanceId));
		return json;
	}

	@GetMapping("getProcessInstanceBusinessForm")
	public AjaxJson<String> getProcessInstanceBusinessForm(@RequestParam("processInstanceId") String processInstanceId) {
		AjaxJson<String> json = new AjaxJson<>();
		// Unlike the instance controller's endpoint of the same name, this one returns the form as
		// a String.
		json.setObj(taTaskService.getProcessInstanceBusinessForm(processInstanceId));
		return json;
	}

	@GetMapping("getTaskBusinessForm")
	public AjaxJson<BusinessFormVo> getTaskBusinessForm(@RequestParam("taskId") String taskId) {
		AjaxJson<BusinessFormVo> json = new AjaxJson<>();
		json.setObj(taTaskService.getTaskBusinessForm(taskId));
		return json;
	}

	@GetMapping("findActHiCommentEntity")
	public AjaxJson<CommentVo> findActHiCommentEntity(@RequestParam("processInstanceId") String processInstanceId) {
		AjaxJson<CommentVo> json = new AjaxJson<>();
		json.setObjList(taTaskService.findActHiCommentEntity(processInstanceId));
		return json;
	}

	@GetMapping("hasRejectNodes")
	public AjaxJson<Boolean> hasRejectNodes(@RequestParam("taskId") String taskId,
			@RequestParam("processInstanceId") String processInstanceId) {
		AjaxJson<Boolean> json = new AjaxJson<>();
		json.setObj(taTaskService.hasRejectNodes(taskId, processInstanceId));
		return json;
	}

	/**
	 * Accepts any HTTP method, unlike the other endpoints here, and returns the service's AjaxJson
	 * as is.
	 */
	@RequestMapping("findKeyIndicators")
	public AjaxJson findKeyIndicators(@RequestBody MyTaskVo myTaskVo) {
		return taTaskService.findKeyIndicators(myTaskVo);
	}

	@PostMapping("findApprovalLogs")
	public AjaxJson<TaProcessApprovalLogVo> findApprovalLogs(@RequestBody MyTaskVo myTaskVo) {
		// The service builds the whole response, messages included.
		return taTaskService.findApprovalLogs(myTaskVo);
	}

	/** Approval logs of every process the business object went through, oldest first. */
	@PostMapping("findBaseBusinessObjIdByApprovalLogs")
	public AjaxJson<TaProcessApprovalLogVo> findBaseBusinessObjIdByApprovalLogs(
			@RequestParam(value = "baseBusinessObjId") String baseBusinessObjId) {
		List<TaProcessApprovalLogVo> logs = new ArrayList<>();
		// Ascending start time, so the logs of older instances come first and each instance's logs
		// stay together.
		for (HistoricProcessInstance instance : historyService.createHistoricProcessInstanceQuery()
				.processInstanceBusinessKey(baseBusinessObjId).orderByProcessInstanceStartTime().asc().list()) {
			MyTaskVo vo = new MyTaskVo();
			vo.setProcessInstanceId(instance.getId());
			vo.setBusinessObjId(baseBusinessObjId);
			// Each call gets a fresh MyTaskVo holding just the instance and business ids, and the
			// service's objList is appended as is.
			logs.addAll(taTaskService.findApprovalLogs(vo).getObjList());
		}
		AjaxJson<TaProcessApprovalLogVo> json = new AjaxJson<>();
		json.setObjList(logs);
		return json;
	}

	@PostMapping("findAgencyApprovalList")
	public AjaxJson<TaAgencyApprovalVo> findAgencyApprovalList(@RequestBody TaAgencyApprovalVo taAgencyApprovalVo) {
		List<TaAgencyApprovalVo> list = new ArrayList<>();
		// Each entity becomes a new vo copied by property name, in the service's order.
		for (TaAgencyApprovalEntity entity : taAgencyApprovalService.findTaAgencyApprovalList(taAgencyApprovalVo)) {
			TaAgencyApprovalVo vo = new TaAgencyApprovalVo();
			BeanUtils.copyProperties(entity, vo);
			list.add(vo);
		}
		AjaxJson<TaAgencyApprovalVo> json = new AjaxJson<>();
		json.setObjList(list);
		return json;
	}

	/** For each process key (comma separated): the positions its open tasks wait on. */
	@SuppressWarnings("rawtypes")
	@GetMapping("getNowPosMap")
	public AjaxJson<Map> getNowPosMap(@RequestParam(value = "bpmKeys") String bpmKeys) {
		Map<String, List<String>> positions = new LinkedHashMap<>();
		// Keys are split on commas, blank pieces are skipped and the rest are trimmed, so "a, ,b"
		// gives the keys a and b.
		for (String key : bpmKeys.split(",")) {
			if (key.trim().isEmpty()) {
				continue;
			}
			// An ordered set: a position seen on several tasks, or as both assignee and candidate,
			// is listed once, in the order it was first seen.
			Set<String> codes = new LinkedHashSet<>();
			// Only tasks that are not suspended, across every deployed version of this definition
			// key.
			for (Task task : taskService.createTaskQuery().processDefinitionKey(key.trim()).active().list()) {
				// A claimed task's assignee counts as well as its candidates.
				if (task.getAssignee() != null) {
					codes.add(task.getAssignee());
				}
				for (IdentityLink link : taskService.getIdentityLinksForTask(task.getId())) {
					// Only candidate users are taken: candidate groups have a null user id, and
					// links of other types, such as owner, are ignored.
					if (IdentityLinkType.CANDIDATE.equals(link.getType()) && link.getUserId() != null) {
						codes.add(link.getUserId());
					}
				}
			}
			// A key with no open tasks still appears, mapped to an empty list.
			positions.put(key.trim(), new ArrayList<>(codes));
		}
		AjaxJson<Map> json = new AjaxJson<>();
		// The map goes out as obj, keyed by the trimmed process key.
		json.setObj(positions);
		return json;
	}
}
