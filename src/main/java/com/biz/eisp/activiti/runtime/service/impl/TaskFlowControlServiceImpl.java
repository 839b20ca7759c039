/*
 * Moves a running task to another activity of the same process definition and logs each move. jump
 * first resolves the task through findTask, then checks through getActivity that the target key
 * exists in the deployed definition, and adds the optional comment. It then runs JumpCmd through
 * the engine's ManagementService so the execution is moved inside an engine command context. Last,
 * it inserts a TaJumpNodeEntity row holding the source and target keys, the instance, the time and
 * the creator.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaJumpNodeDao;
import com.biz.eisp.activiti.runtime.entity.TaJumpNodeEntity;
import com.biz.eisp.activiti.runtime.service.TaskFlowControlService;
import com.biz.eisp.activiti.runtime.vo.OperationVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.util.ResourceService;

import java.util.Date;
import java.util.List;

import org.activiti.engine.ManagementService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.TaskService;
import org.activiti.engine.impl.RepositoryServiceImpl;
import org.activiti.engine.impl.interceptor.Command;
import org.activiti.engine.impl.interceptor.CommandContext;
import org.activiti.engine.impl.persistence.entity.ExecutionEntity;
import org.activiti.engine.impl.pvm.process.ActivityImpl;
import org.activiti.engine.impl.pvm.process.ProcessDefinitionImpl;
import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Moves a running task to any node of its definition (reject to an earlier node, skip ahead)
 * through the PVM: the execution of the task leaves its scope and enters the target activity.
 */
@Service("taskFlowControlService")
@Transactional
public class TaskFlowControlServiceImpl extends BaseServiceImpl implements TaskFlowControlService {

	@Autowired
	private TaskService taskService;

	@Autowired
	private RepositoryService repositoryService;

	@Autowired
	private ManagementService managementService;

	@Autowired
	private TaJumpNodeDao taJumpNodeDao;

	@Autowired
	private ResourceService resource;

	@Override
	public void jump(OperationVo operationVo) throws Exception {
		// findTask returns null when neither taskId nor processInstanceId is set and when no open
		// task matches, so every one of these cases raises this one error.
		Task task = findTask(operationVo);
		if (task == null) {
			throw new BusinessException("任务不存在或已处理");
		}
		String target = operationVo.getTargetTaskDefKey();
		if (StringUtils.isBlank(target)) {
			throw new BusinessException("未指定跳转的目标节点");
		}
		// The target is checked before any comment is written or engine state changes, since
		// JumpCmd itself does not test for a missing activity.
		if (getActivity(task.getProcessDefinitionId(), target) == null) {
			throw new BusinessException("流程中没有节点" + target);
		}
		if (StringUtils.isNotBlank(operationVo.getComment())) {
			taskService.addComment(task.getId(), task.getProcessInstanceId(), operationVo.getComment());
		}
		// The command receives the task's execution id, not the task id, because it works on the
		// execution that holds the task.
		managementService.executeCommand(new JumpCmd(task.getExecutionId(), target));

		// The log row is only written after executeCommand returns, so a jump that throws leaves
		// no row.
		TaJumpNodeEntity jump = new TaJumpNodeEntity();
		// The source key comes from the task fetched before the jump, so it names the node that
		// was left.
		jump.setSrcTaskKey(task.getTaskDefinitionKey());
		jump.setTargetTaskKey(target);
		jump.setProcessInstanceId(task.getProcessInstanceId());
		jump.setCreateDate(DateUtils.format(new Date(), DateUtils.DATETIME_PATTERN));
		jump.setCreateName(resource.getCreateName());
		taJumpNodeDao.insertSelective(jump);
	}

	@Override
	public ActivityImpl getActivity(String processDefinitionId, String activityId) {
		// The cast requires the injected repository service to be the engine's implementation
		// class, which exposes getDeployedProcessDefinition.
		ProcessDefinitionImpl definition = (ProcessDefinitionImpl) ((RepositoryServiceImpl) repositoryService)
				.getDeployedProcessDefinition(processDefinitionId);
		// A null definition or an unknown activity id both give null, which jump reports as a
		// missing node.
		return definition == null ? null : definition.findActivity(activityId);
	}

	/** The task named in the vo, else the first open task of its instance. */
	private Task findTask(OperationVo vo) {
		if (StringUtils.isNotBlank(vo.getTaskId())) {
			// A given taskId takes priority even when processInstanceId is also set.
			return taskService.createTaskQuery().taskId(vo.getTaskId()).singleResult();
		}
		if (StringUtils.isNotBlank(vo.getProcessInstanceId())) {
			// With parallel open tasks the earliest created wins, e.g. tasks created at 09:00 and
			// 09:05 give the 09:00 one.
			List<Task> tasks = taskService.createTaskQuery().processInstanceId(vo.getProcessInstanceId())
					.orderByTaskCreateTime().asc().list();
			return tasks.isEmpty() ? null : tasks.get(0);
		}
		return null;
	}

	/** Ends the open work of an execution and starts it again at another activity. */
	private static class JumpCmd implements Command<Void> {

		private final String executionId;
		private final String activityId;

		JumpCmd(String executionId, String activityId) {
			this.executionId = executionId;
			this.activityId = activityId;
		}

		@Override
		public Void execute(CommandContext commandContext) {
			ExecutionEntity execution = commandContext.getExecutionEntityManager().findExecutionById(executionId);
			ActivityImpl activity = execution.getProcessDefinition().findActivity(activityId);
			// The order matters: the current scope is destroyed with reason "jump" before the
			// target activity is entered.
			execution.destroyScope("jump");
			execution.executeActivity(activity);
			return null;
		}
	}
}
