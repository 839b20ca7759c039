/*
 * Serves two read endpoints, each wrapped in AjaxJson. One resolves a pending task to its deployed
 * definition and to the designer's configured process with the same key. The other passes a
 * content id straight to TaCommunicateService.
 */
package com.biz.eisp.activiti.runtime.controller;

import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.activiti.runtime.entity.TaCommunicateContentEntity;
import com.biz.eisp.activiti.runtime.service.TaCommunicateService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import org.activiti.engine.RepositoryService;
import org.activiti.engine.TaskService;
import org.activiti.engine.repository.ProcessDefinition;
import org.activiti.engine.task.Task;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Communication data for the other services (TaCommunicateFeign, path activiti).
 */
@RestController
@RequestMapping("/taCommunicateController")
public class TaCommunicateApiController {

	@Autowired
	private TaCommunicateService taCommunicateService;

	@Autowired
	private TaskService taskService;

	@Autowired
	private RepositoryService repositoryService;

	@Autowired
	private TaProcessDao taProcessDao;

	/** The configured process (with the definition id) of the task a communication starts from. */
	@GetMapping("getProcessVoAddCommunicateMain")
	public AjaxJson<TaProcessVo> getProcessVoAddCommunicateMain(@RequestParam("taskId") String taskId) {
		AjaxJson<TaProcessVo> json = new AjaxJson<>();
		Task task = taskService.createTaskQuery().taskId(taskId).singleResult();
		// The runtime task query only finds open tasks, so a completed or unknown id ends here
		// with an error message and no obj.
		if (task == null) {
			json.setErrMsg("任务不存在或已处理");
			return json;
		}
		ProcessDefinition definition = repositoryService.createProcessDefinitionQuery()
				.processDefinitionId(task.getProcessDefinitionId()).singleResult();
		TaProcessVo vo = new TaProcessVo();
		vo.setProcessDefinitionId(task.getProcessDefinitionId());
		// Without a deployed definition, the vo carries only the definition id.
		if (definition != null) {
			vo.setProcessKey(definition.getKey());
			vo.setProcessName(definition.getName());
			TaProcessEntity probe = new TaProcessEntity();
			probe.setProcessKey(definition.getKey());
			// Probes by processKey alone; if several designs share the key, the first row returned
			// is used.
			List<TaProcessEntity> processes = taProcessDao.select(probe);
			if (!processes.isEmpty()) {
				// Copies the design's properties over the vo but keeps processDefinitionId, so the
				// task's own deployed version stays. The design's key and name, null ones
				// included, replace those taken from the definition.
				BeanUtils.copyProperties(processes.get(0), vo, "processDefinitionId");
			}
		}
		json.setObj(vo);
		return json;
	}

	@GetMapping("getCommunicateContentById")
	public AjaxJson<TaCommunicateContentEntity> getCommunicateContentById(@RequestParam("id") String id) {
		AjaxJson<TaCommunicateContentEntity> json = new AjaxJson<>();
		// Whatever the service returns, null included, goes out as obj.
		json.setObj(taCommunicateService.getCommunicateContentById(id));
		return json;
	}
}
