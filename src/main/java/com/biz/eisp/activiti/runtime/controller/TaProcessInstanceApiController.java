/*
 * Read endpoints over process instances, each returning AjaxJson: the list of runtime statuses, an
 * instance's business form, and the data needed to resubmit a business object. The last one joins
 * the engine's history and repository with the designer's process table, the business object, its
 * extend rows and its attachments. All of these are looked up from the business object id and the
 * newest instance started for it.
 */
package com.biz.eisp.activiti.runtime.controller;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjDao;
import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjExtendDao;
import com.biz.eisp.activiti.runtime.dao.TaRuntimeStatusDao;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjEntity;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.activiti.runtime.service.TaAttachmentService;
import com.biz.eisp.activiti.runtime.service.TaProcessInstanceService;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.RejectAndRecoverHistoryDataVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import org.activiti.engine.HistoryService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.repository.ProcessDefinition;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Process instance data for the other services (TaProcessInstanceFeign, path activiti); the
 * instance pages are served by TaProcessInstanceController under the same prefix.
 */
@RestController
@RequestMapping("/taProcessInstanceController")
public class TaProcessInstanceApiController {

	@Autowired
	private TaProcessInstanceService taProcessInstanceService;

	@Autowired
	private TaRuntimeStatusDao taRuntimeStatusDao;

	@Autowired
	private TaBaseBusinessObjDao taBaseBusinessObjDao;

	@Autowired
	private TaBaseBusinessObjExtendDao taBaseBusinessObjExtendDao;

	@Autowired
	private TaProcessDao taProcessDao;

	@Autowired
	private TaAttachmentService taAttachmentService;

	@Autowired
	private HistoryService historyService;

	@Autowired
	private RepositoryService repositoryService;

	@GetMapping("findTaRuntimeStatusAll")
	public AjaxJson<TaRuntimeStatusEntity> findTaRuntimeStatusAll() {
		AjaxJson<TaRuntimeStatusEntity> json = new AjaxJson<>();
		// Every status row, unfiltered.
		json.setObjList(taRuntimeStatusDao.selectAll());
		return json;
	}

	@GetMapping("getProcessInstanceBusinessForm")
	public AjaxJson<BusinessFormVo> getProcessInstanceBusinessForm(@RequestParam("processInstanceId") String processInstanceId) {
		AjaxJson<BusinessFormVo> json = new AjaxJson<>();
		// Delegates to the service; no error message is set here.
		json.setObj(taProcessInstanceService.getProcessInstanceBusinessForm(processInstanceId));
		return json;
	}

	/**
	 * What the business object was last submitted with (title, detail, attachments of its latest
	 * process) and its status now, so a rejected or recalled object can be submitted again.
	 */
	@GetMapping("getRejectAndRecoverHistoryByBusinessObjId")
	public AjaxJson<RejectAndRecoverHistoryDataVo> getRejectAndRecoverHistoryByBusinessObjId(
			@RequestParam("businessObjId") String businessObjId) {
		AjaxJson<RejectAndRecoverHistoryDataVo> json = new AjaxJson<>();
		// The business object id is the instance's business key. Sorting by start time descending
		// and taking a page of one gives the newest instance, whether running or ended.
		List<HistoricProcessInstance> instances = historyService.createHistoricProcessInstanceQuery()
				.processInstanceBusinessKey(businessObjId).orderByProcessInstanceStartTime().desc().listPage(0, 1);
		// No instance means the object was never submitted, so the response carries only the error
		// message.
		if (instances.isEmpty()) {
			json.setErrMsg("该业务对象没有流程记录");
			return json;
		}
		HistoricProcessInstance instance = instances.get(0);
		RejectAndRecoverHistoryDataVo vo = new RejectAndRecoverHistoryDataVo();
		vo.setProcessInstanceId(instance.getId());
		vo.setBusinessObjId(businessObjId);
		TaBaseBusinessObjEntity business = taBaseBusinessObjDao.selectByPrimaryKey(businessObjId);
		// Status and title are set only when the business row has a status id; a status id with no
		// matching row leaves the code null.
		if (business != null && business.getRuntimeStatusId() != null) {
			TaRuntimeStatusEntity status = taRuntimeStatusDao.selectByPrimaryKey(business.getRuntimeStatusId());
			vo.setRuntimeStatusCode(status == null ? null : status.getCode());
			vo.setProcessTitle(business.getProcessTitle());
		}
		TaBaseBusinessObjExtend probe = new TaBaseBusinessObjExtend();
		probe.setProcessInstanceId(instance.getId());
		// The extend row of this instance wins over the business row: its title replaces the one
		// set above. With several rows, the first is used.
		List<TaBaseBusinessObjExtend> extend = taBaseBusinessObjExtendDao.select(probe);
		if (!extend.isEmpty()) {
			vo.setProcessTitle(extend.get(0).getProcessTitle());
			vo.setProcessDetail(extend.get(0).getProcessDetail());
		}
		// A definition missing from the repository leaves the key, name and process id unset.
		ProcessDefinition definition = repositoryService.createProcessDefinitionQuery()
				.processDefinitionId(instance.getProcessDefinitionId()).singleResult();
		if (definition != null) {
			vo.setProcessKey(definition.getKey());
			vo.setProcessName(definition.getName());
			TaProcessEntity probeProcess = new TaProcessEntity();
			probeProcess.setProcessKey(definition.getKey());
			// The same key probe as elsewhere: the first design row with this key gives processId.
			List<TaProcessEntity> processes = taProcessDao.select(probeProcess);
			if (!processes.isEmpty()) {
				vo.setProcessId(processes.get(0).getId());
			}
		}
		// Attachments go out as a JSON string, not a list, made by fastjson from what the service
		// returns for this instance.
		vo.setAttachmentsJson(JSON.toJSONString(taAttachmentService.findAttachmentListByProcinstId(instance.getId())));
		json.setObj(vo);
		return json;
	}
}
