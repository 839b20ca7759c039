/*
 * Read-only HTTP endpoints for process configuration data. Each handler passes its request
 * parameters to one service and wraps the result in an AjaxJson. Single results go into obj
 * through one, and lists go into objList through list, so a caller must read the field that
 * matches the endpoint. The paths match the Feign clients for function rights, node rights, nodes
 * and org pages, such as TaProcessNodeFeign. Nothing here catches service exceptions or sets a
 * message or success flag.
 */
package com.biz.eisp.activiti.designer.api;

import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.activiti.designer.businessconf.service.TaBusinessObjService;
import com.biz.eisp.activiti.designer.businessconf.service.TaProcessVariableService;
import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessFunctionAuthService;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeAuthService;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeService;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessOrgPageService;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessOrgPageVo;
import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.service.TaAttachmentService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Process configuration data for the other services, at the paths their Feign clients call
 * (path activiti): attachments, business objects, function rights, node rights, nodes, the
 * process of an org and page, and process variables. The configuration pages of the same
 * prefixes are served by their own controllers.
 */
@RestController
public class ActivitiDesignerApiController {

	/**
	 * Field-injected services, one per path prefix below; the controller holds no state of its
	 * own.
	 */
	@Autowired
	private TaAttachmentService taAttachmentService;
	@Autowired
	private TaBusinessObjService taBusinessObjService;
	@Autowired
	private TaProcessFunctionAuthService taProcessFunctionAuthService;
	@Autowired
	private TaProcessNodeAuthService taProcessNodeAuthService;
	@Autowired
	private TaProcessNodeService taProcessNodeService;
	@Autowired
	private TaProcessOrgPageService taProcessOrgPageService;
	@Autowired
	private TaProcessVariableService taProcessVariableService;

	@GetMapping("/taAttachmentController/findAttachmentListByProcinstId")
	public AjaxJson<TaAttachmentEntity> findAttachmentListByProcinstId(@RequestParam("processInstanceId") String processInstanceId) {
		// All attachments of one process instance, returned in objList.
		return list(taAttachmentService.findAttachmentListByProcinstId(processInstanceId));
	}

	@GetMapping("/taBusinessObjController/getBusinessObjById")
	public AjaxJson<TaBusinessObjVo> getBusinessObjById(@RequestParam("id") String id) {
		// One business object type, returned in obj.
		return one(taBusinessObjService.getBusinessObjById(id));
	}

	@GetMapping("/taBusinessObjController/findAllBusinessObj")
	public AjaxJson<TaBusinessObjEntity> findAllBusinessObj() {
		// Takes no parameters; every business object type is returned in objList.
		return list(taBusinessObjService.findAllBusinessObj());
	}

	@GetMapping("/taProcessFunctionAuthController/getTaProcessFunctionAuthVo")
	public AjaxJson<TaProcessFunctionAuthVo> getTaProcessFunctionAuthVo(@RequestParam("id") String id) {
		// One function binding by id, in obj.
		return one(taProcessFunctionAuthService.getTaProcessFunctionAuthVo(id));
	}

	@GetMapping("/taProcessFunctionAuthController/findTaProcessListByFunctionId")
	public AjaxJson<TaProcessFunctionAuthVo> findTaProcessListByFunctionId(@RequestParam("functionId") String functionId) {
		// A list result, so TaProcessFunctionAuthFeign callers read objList, not obj.
		return list(taProcessFunctionAuthService.findTaProcessListByFunctionId(functionId));
	}

	@GetMapping("/taProcessNodeAuthController/getNodeAuthByTaskId")
	public AjaxJson<TaProcessNodeAuthVo> getNodeAuthByTaskId(@RequestParam("taskId") String taskId) {
		// The node rights are resolved from the task id; the caller does not pass a node id.
		return one(taProcessNodeAuthService.getNodeAuthByTaskId(taskId));
	}

	@GetMapping("/taProcessNodeController/getNodeByProcessId")
	public AjaxJson<TaProcessNodeVo> getNodeByProcessId(@RequestParam("processId") String processId) {
		// TaProcessNodeFeign names its argument id but sends it as processId, which this parameter
		// binds.
		return list(taProcessNodeService.getNodeByProcessId(processId));
	}

	@GetMapping("/taProcessNodeController/getNodeById")
	public AjaxJson<TaProcessNodeVo> getNodeById(@RequestParam("id") String id) {
		// One node by its own id, in obj.
		return one(taProcessNodeService.getNodeById(id));
	}

	@GetMapping("/taProcessOrgPageController/getProcessOrgPageById")
	public AjaxJson<TaProcessOrgPageVo> getProcessOrgPageById(@RequestParam("id") String id) {
		// One page binding by id, in obj.
		return one(taProcessOrgPageService.getProcessOrgPageById(id));
	}

	@GetMapping("/taProcessOrgPageController/getBpmKey")
	public AjaxJson<String> getBpmKey(@RequestParam("processPage") String processPage,
			@RequestParam("processOrgType") List<String> processOrgType) {
		// Spring binds repeated parameters into the list; e.g. processOrgType=a&processOrgType=b
		// gives ["a","b"]. The result is a list of process keys.
		return list(taProcessOrgPageService.getBpmKey(processPage, processOrgType));
	}

	@GetMapping("/taProcessOrgPageController/getBpmKeyByOrg")
	public AjaxJson<String> getBpmKeyByOrg(@RequestParam("processPage") String processPage,
			@RequestParam("processOrgType") List<String> processOrgType,
			@RequestParam(value = "processOrgCode", required = false) List<String> processOrgCode) {
		// processOrgCode is optional, so a request without it reaches the service as null, while
		// processOrgType stays required.
		return list(taProcessOrgPageService.getBpmKeyByOrg(processPage, processOrgType, processOrgCode));
	}

	@GetMapping("/taProcessVariableController/getVariableById")
	public AjaxJson<TaProcessVariableVo> getVariableById(@RequestParam("id") String id) {
		// One process variable by id, in obj.
		return one(taProcessVariableService.getVariableById(id));
	}

	/**
	 * Fills only obj and leaves objList and every other AjaxJson field at its default.
	 */
	private static <T> AjaxJson<T> one(T value) {
		AjaxJson<T> json = new AjaxJson<>();
		json.setObj(value);
		return json;
	}

	/**
	 * Stores the service's list as given, so a null list stays null and an empty one stays empty.
	 */
	private static <T> AjaxJson<T> list(List<T> values) {
		AjaxJson<T> json = new AjaxJson<>();
		json.setObjList(values);
		return json;
	}
}
