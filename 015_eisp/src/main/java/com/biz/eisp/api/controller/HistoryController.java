/*
 * Returns the completed tasks of a process instance from Activiti history, reduced to each task's
 * definition key and name.
 */
package com.biz.eisp.api.controller;

import com.biz.eisp.activiti.vo.HistoricTaskInstanceVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.ArrayList;
import java.util.List;

import org.activiti.engine.HistoryService;
import org.activiti.engine.history.HistoricTaskInstance;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/historyController")
@RestController
public class HistoryController {
	private static final Logger log = LoggerFactory.getLogger(HistoryController.class);
	@Autowired
	private HistoryService historyService;

	@GetMapping("getHistoricTaskInstanceVo")
	public AjaxJson<HistoricTaskInstanceVo> getHistoricTaskInstanceVo(@RequestParam("processInstanceId") String processInstanceId){
		AjaxJson<HistoricTaskInstanceVo> ajaxJson = new AjaxJson<HistoricTaskInstanceVo>();
		List<HistoricTaskInstance> historicTaskInstanceList =
				historyService.createHistoricTaskInstanceQuery()
						.processInstanceId(processInstanceId)
						.taskDeleteReason("completed").list();
		List<HistoricTaskInstanceVo> list = new ArrayList<HistoricTaskInstanceVo>();
		// Copies two fields per task in the query's order. An unknown instance id gives an empty
		// list rather than an error.
		historicTaskInstanceList.forEach(item ->{
			HistoricTaskInstanceVo vo = new HistoricTaskInstanceVo();
			vo.setTaskDefinitionKey(item.getTaskDefinitionKey());
			vo.setName(item.getName());
			list.add(vo);
		});
		// The result goes in list, and obj stays unset.
		ajaxJson.setList(list);
		return ajaxJson;
	}
}
