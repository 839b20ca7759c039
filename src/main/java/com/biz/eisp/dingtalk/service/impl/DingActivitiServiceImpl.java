/*
 * commit, pass and rejectTarger all run sync, which compares the instance's open Activiti tasks
 * with its open ta_dingtalk_todo rows, closes rows whose task is gone through
 * DingtalkTodoService.updateTodo, and adds items through addDingtalkTodo only for task and user
 * pairs not yet held. reject only closes rows. Because held is rebuilt from the table on each
 * call, running sync twice on the same state adds nothing new.
 */
package com.biz.eisp.dingtalk.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjQueryDao;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.vo.DingtalkTodoAddReqVo;
import com.biz.eisp.activiti.vo.DingtalkTodoUpdateReqVo;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dingtalk.dao.DingtalkTodoDao;
import com.biz.eisp.dingtalk.dao.TmDingtalkUserBindingDao;
import com.biz.eisp.dingtalk.entity.DingtalkTodoEntity;
import com.biz.eisp.dingtalk.entity.TmDingtalkUserBindingEntity;
import com.biz.eisp.dingtalk.service.DingActivitiService;
import com.biz.eisp.dingtalk.service.DingtalkTodoService;
import com.biz.eisp.user.entity.TmUserEntity;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.activiti.engine.HistoryService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.TaskService;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.repository.ProcessDefinition;
import org.activiti.engine.task.IdentityLink;
import org.activiti.engine.task.IdentityLinkType;
import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * DingTalk to-do items of workflow tasks. After each event the items of the instance follow its
 * open tasks: items of tasks no longer open are marked done, and each approver (position code ->
 * its user -> the DingTalk user bound to it) of an open task gets one item. Runs only with
 * dingtalk.todo-enabled; a DingTalk failure is logged and never breaks the workflow call.
 */
@Service("dingActivitiService")
public class DingActivitiServiceImpl implements DingActivitiService {

	private static final Logger log = LoggerFactory.getLogger(DingActivitiServiceImpl.class);

	/**
	 * Defaults to false, so without the setting every public method returns at once, with no table
	 * read or DingTalk call.
	 */
	@Value("${dingtalk.todo-enabled:false}")
	private boolean enabled;

	/** page a to-do opens; taskId and processInstanceId are appended */
	@Value("${dingtalk.task-url:}")
	private String taskUrl;

	@Autowired
	private TaskService taskService;

	@Autowired
	private HistoryService historyService;

	@Autowired
	private RepositoryService repositoryService;

	@Autowired
	private DingtalkTodoService dingtalkTodoService;

	@Autowired
	private DingtalkTodoDao dingtalkTodoDao;

	@Autowired
	private TmDingtalkUserBindingDao tmDingtalkUserBindingDao;

	@Autowired
	private TmUserFeign tmUserFeign;

	@Autowired
	private TaBaseBusinessObjQueryDao taBaseBusinessObjQueryDao;

	@Override
	public void commit(String processInstanceId) {
		sync(processInstanceId);
	}

	@Override
	public void pass(String processInstanceId) {
		sync(processInstanceId);
	}

	@Override
	public void reject(String processInstanceId) {
		// A reject back to the applicant leaves no task to hand on, so updateTodo closes every
		// open row of the instance by its id; a failure is only logged, so the reject itself still
		// completes.
		if (!enabled || StringUtils.isBlank(processInstanceId)) {
			return;
		}
		try {
			DingtalkTodoUpdateReqVo reqVo = new DingtalkTodoUpdateReqVo();
			reqVo.setProcessInstanceId(processInstanceId);
			dingtalkTodoService.updateTodo(reqVo);
		} catch (RuntimeException e) {
			log.warn("dingtalk to-do items of {} not closed: {}", processInstanceId, e.getMessage());
		}
	}

	@Override
	public void rejectTarger(String processInstanceId) {
		sync(processInstanceId);
	}

	private void sync(String processInstanceId) {
		if (!enabled || StringUtils.isBlank(processInstanceId)) {
			return;
		}
		try {
			// A task finished by this event is no longer in this list, which is what lets the loop
			// below close its items.
			List<Task> tasks = taskService.createTaskQuery().processInstanceId(processInstanceId).list();
			Set<String> open = new HashSet<>();
			for (Task task : tasks) {
				open.add(task.getId());
			}
			DingtalkTodoEntity probe = new DingtalkTodoEntity();
			probe.setProcessInstanceId(processInstanceId);
			probe.setStatus(DingtalkTodoEntity.STATUS_OPEN);
			Set<String> held = new HashSet<>();
			// A row whose task is still open is remembered as "taskId/dingtalkUserId", e.g.
			// "41/u7", so it is not sent again; a row whose task is gone is closed by record id,
			// or by task id when the record id is blank.
			for (DingtalkTodoEntity todo : dingtalkTodoDao.select(probe)) {
				if (open.contains(todo.getTaskId())) {
					held.add(todo.getTaskId() + "/" + todo.getDingtalkUserId());
				} else {
					DingtalkTodoUpdateReqVo reqVo = new DingtalkTodoUpdateReqVo();
					reqVo.setRecordId(todo.getRecordId());
					reqVo.setTaskId(todo.getTaskId());
					dingtalkTodoService.updateTodo(reqVo);
				}
			}
			String title = title(processInstanceId);
			for (Task task : tasks) {
				// An approver still on an unchanged task keeps the item they already have.
				for (String dingtalkUserId : dingtalkUsers(task)) {
					if (held.contains(task.getId() + "/" + dingtalkUserId)) {
						continue;
					}
					DingtalkTodoAddReqVo reqVo = new DingtalkTodoAddReqVo();
					reqVo.setDingtalkUserId(dingtalkUserId);
					reqVo.setTitle(title);
					// The query is joined with "&" if taskUrl already has a "?", else with "?":
					// taskUrl "/m/task", task 41 and instance 9 give
					// "/m/task?taskId=41&processInstanceId=9".
					reqVo.setUrl(taskUrl + (taskUrl.contains("?") ? "&" : "?") + "taskId=" + task.getId()
							+ "&processInstanceId=" + processInstanceId);
					reqVo.setTaskId(task.getId());
					reqVo.setProcessInstanceId(processInstanceId);
					// LinkedHashMap keeps 流程 before 节点 when addDingtalkTodo turns the entries into
					// form items.
					Map<String, String> items = new LinkedHashMap<>();
					items.put("流程", title);
					items.put("节点", task.getName());
					reqVo.setFormItems(items);
					dingtalkTodoService.addDingtalkTodo(reqVo);
				}
			}
		} catch (RuntimeException e) {
			// One catch covers both loops, so the first failing call ends this pass; what it left
			// undone is picked up by the next sync.
			log.warn("dingtalk to-do items of {} not in step: {}", processInstanceId, e.getMessage());
		}
	}

	/** "definition name: business title" of the instance. */
	private String title(String processInstanceId) {
		HistoricProcessInstance instance = historyService.createHistoricProcessInstanceQuery()
				.processInstanceId(processInstanceId).singleResult();
		if (instance == null) {
			return processInstanceId;
		}
		ProcessDefinition definition = repositoryService.createProcessDefinitionQuery()
				.processDefinitionId(instance.getProcessDefinitionId()).singleResult();
		// With no definition name and no business title the title is empty, which addDingtalkTodo
		// refuses, so that pass adds no items.
		String name = definition == null ? "" : StringUtils.defaultString(definition.getName());
		// Definition "Expense" and process title "March trip" give "Expense: March trip".
		if (StringUtils.isNotBlank(instance.getBusinessKey())) {
			TaBaseBusinessObjQueryEntity business = taBaseBusinessObjQueryDao.selectByPrimaryKey(instance.getBusinessKey());
			if (business != null && StringUtils.isNotBlank(business.getProcessTitle())) {
				return name + ": " + business.getProcessTitle();
			}
		}
		return name;
	}

	/** DingTalk users bound to the users of the task's approver positions. */
	private Set<String> dingtalkUsers(Task task) {
		Set<String> positions = new HashSet<>();
		// Assignee and candidate user ids are treated as position codes; the set merges a code
		// that is both.
		if (StringUtils.isNotBlank(task.getAssignee())) {
			positions.add(task.getAssignee());
		}
		for (IdentityLink link : taskService.getIdentityLinksForTask(task.getId())) {
			// Candidate groups (no user id) and other link types are skipped.
			if (IdentityLinkType.CANDIDATE.equals(link.getType()) && link.getUserId() != null) {
				positions.add(link.getUserId());
			}
		}
		Set<String> result = new HashSet<>();
		for (String positionCode : positions) {
			AjaxJson<TmUserEntity> user = tmUserFeign.findPositionUserByIdOrCode(null, positionCode);
			if (user == null || !user.isSuccess() || user.getObj() == null) {
				continue;
			}
			TmDingtalkUserBindingEntity binding = new TmDingtalkUserBindingEntity();
			binding.setSysUserName(user.getObj().getUsername());
			// Bindings match by login name; the result set keeps one entry per DingTalk id even
			// when several positions lead to it.
			for (TmDingtalkUserBindingEntity bound : tmDingtalkUserBindingDao.select(binding)) {
				if (StringUtils.isNotBlank(bound.getDingtalkUserId())) {
					result.add(bound.getDingtalkUserId());
				}
			}
		}
		return result;
	}
}
