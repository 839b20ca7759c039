/*
 * Renders a process instance's diagram as a PNG inside an engine command. It reads the instance's
 * BPMN model, then walks the activity history to collect the visited and still-open activities.
 * Flows are chosen from each visited node's outgoing flows, and both lists go to the engine's
 * diagram generator.
 */
package com.biz.eisp.activiti.model.diagram;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.activiti.bpmn.model.BpmnModel;
import org.activiti.bpmn.model.FlowElement;
import org.activiti.bpmn.model.FlowNode;
import org.activiti.bpmn.model.Process;
import org.activiti.bpmn.model.SequenceFlow;
import org.activiti.engine.ActivitiObjectNotFoundException;
import org.activiti.engine.history.HistoricActivityInstance;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.impl.HistoricActivityInstanceQueryImpl;
import org.activiti.engine.impl.HistoricProcessInstanceQueryImpl;
import org.activiti.engine.impl.cfg.ProcessEngineConfigurationImpl;
import org.activiti.engine.impl.context.Context;
import org.activiti.engine.impl.interceptor.Command;
import org.activiti.engine.impl.interceptor.CommandContext;

/**
 * PNG diagram of a process instance (running or ended): the nodes still open are highlighted,
 * and so are the sequence flows between the nodes the instance has passed.
 */
public class HistoryProcessInstanceDiagramCmd implements Command<InputStream> {

	private final String processInstanceId;

	public HistoryProcessInstanceDiagramCmd(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	@Override
	public InputStream execute(CommandContext commandContext) {
		HistoricProcessInstance instance = new HistoricProcessInstanceQueryImpl(commandContext)
				.processInstanceId(processInstanceId).singleResult();
		// The historic query covers ended instances too, so no row means the id is unknown. The
		// not-found error stops here, before a null definition id reaches the model lookup.
		if (instance == null) {
			throw new ActivitiObjectNotFoundException("no process instance " + processInstanceId, HistoricProcessInstance.class);
		}
		ProcessEngineConfigurationImpl conf = Context.getProcessEngineConfiguration();
		BpmnModel model = conf.getDeploymentManager().getBpmnModelById(instance.getProcessDefinitionId());

		List<HistoricActivityInstance> activities = new HistoricActivityInstanceQueryImpl(commandContext)
				.processInstanceId(processInstanceId).orderByHistoricActivityInstanceStartTime().asc().list();
		// A set, because an activity entered more than once, through a loop or a rejection back,
		// appears in several history rows.
		Set<String> visited = new LinkedHashSet<>();
		List<String> active = new ArrayList<>();
		for (HistoricActivityInstance a : activities) {
			visited.add(a.getActivityId());
			// Rows without an end time are activities still running; only these get the node
			// highlight.
			if (a.getEndTime() == null) {
				active.add(a.getActivityId());
			}
		}
		List<String> flows = new ArrayList<>();
		for (Process process : model.getProcesses()) {
			for (FlowElement element : process.getFlowElements()) {
				if (element instanceof FlowNode && visited.contains(element.getId())) {
					for (SequenceFlow flow : ((FlowNode) element).getOutgoingFlows()) {
						// A flow counts as passed when both of its ends were visited. Example:
						// with visited {start, a, b} and flows start→a, a→b and a→c, only the
						// first two are marked.
						if (visited.contains(flow.getTargetRef())) {
							flows.add(flow.getId());
						}
					}
				}
			}
		}
		// A scale factor of 1.0 draws the diagram at the model's own size.
		return conf.getProcessDiagramGenerator().generateDiagram(model, "png", active, flows,
				conf.getActivityFontName(), conf.getLabelFontName(), conf.getAnnotationFontName(), conf.getClassLoader(), 1.0);
	}
}
