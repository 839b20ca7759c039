/*
 * An engine command that finds a process instance in history and loads the deployed definition it
 * ran on through the deployment manager. It then flattens that definition's activity tree, depth
 * first, into one list; each ActivityImpl carries its diagram position and size.
 */
package com.biz.eisp.activiti.model.diagram;

import java.util.ArrayList;
import java.util.List;

import org.activiti.engine.ActivitiObjectNotFoundException;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.impl.HistoricProcessInstanceQueryImpl;
import org.activiti.engine.impl.context.Context;
import org.activiti.engine.impl.interceptor.Command;
import org.activiti.engine.impl.interceptor.CommandContext;
import org.activiti.engine.impl.persistence.entity.ProcessDefinitionEntity;
import org.activiti.engine.impl.pvm.process.ActivityImpl;

/**
 * The activities (with their x, y, width and height on the diagram) of the definition a process
 * instance runs on, nested ones included, so a page can place marks over the diagram.
 */
public class HistoryProcessInstanceDiagramPositionCmd implements Command<List<ActivityImpl>> {

	private final String processInstanceId;

	public HistoryProcessInstanceDiagramPositionCmd(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	@Override
	public List<ActivityImpl> execute(CommandContext commandContext) {
		HistoricProcessInstance instance = new HistoricProcessInstanceQueryImpl(commandContext)
				.processInstanceId(processInstanceId).singleResult();
		// Thrown before the definition lookup, which needs the instance's definition id.
		if (instance == null) {
			throw new ActivitiObjectNotFoundException("no process instance " + processInstanceId, HistoricProcessInstance.class);
		}
		ProcessDefinitionEntity definition = Context.getProcessEngineConfiguration().getDeploymentManager()
				.findDeployedProcessDefinitionById(instance.getProcessDefinitionId());
		List<ActivityImpl> result = new ArrayList<>();
		// Starts from the top-level activities only; the nested ones come from the recursion.
		collect(definition.getActivities(), result);
		return result;
	}

	/**
	 * Pre-order: a parent comes before its children. For example, a sub-process is listed, then
	 * its inner tasks, then the next top-level activity.
	 */
	private static void collect(List<ActivityImpl> activities, List<ActivityImpl> result) {
		for (ActivityImpl activity : activities) {
			result.add(activity);
			collect(activity.getActivities(), result);
		}
	}
}
