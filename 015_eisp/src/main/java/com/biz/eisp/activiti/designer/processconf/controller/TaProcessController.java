/*
 * MVC controller for custom process definitions. It provides page navigation that returns view
 * names, a paged process grid, save and delete, and JSON lookups by id or by process key. Saving
 * stores the record under its process definition id, which is the id that getProcessById and
 * getProcessXml later use to find it. Process-key queries go straight to TaProcessDao with
 * tk.mybatis Examples. The deployed-only variant also filters on processState and answers an empty
 * key list without querying.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.activiti.common.WorkFlowGlobals;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessService;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import tk.mybatis.mapper.entity.Example;

/**
 * @ClassName: TaProcessController
 * @Description:自定义流程配置Controller
 */
@Controller
@RequestMapping("taProcessController")
public class TaProcessController {
	@Autowired
	private TaProcessService taProcessService;
	@Autowired
	private TaProcessDao taProcessDao;

	/**
	 * 
	 * @Title: goTaProcessMain 
	 * @return String
	 */
	@RequestMapping("goTaProcessMain")
	public String goTaProcessMain() {
		return "com/biz/eisp/activiti/designer/processconf/taProcessMain";
	}

	/**
	 * 
	 * @Title: goTaProcessForm 
	 * @return String
	 */
	@RequestMapping("goTaProcessForm")
	public String goTaProcessForm(Model model, String id) {
		// The id is exposed to the form under the lowercase name "processid".
		model.addAttribute("processid", id);
		return "com/biz/eisp/activiti/designer/processconf/taProcessForm";
	}

	/**
	 * 
	 * @Title: processTabs 
	 * @return String
	 */
	@RequestMapping("processTabs")
	public String processTabs(String id, Model model) {
		// The same id reaches the tabs page as taProcessId.
		model.addAttribute("taProcessId", id);
		return "com/biz/eisp/activiti/designer/processconf/taProcessTabs";
	}

	/**
	 * 
	 * @Title: goTaProcessSelect 
	 * @return String
	 */
	@RequestMapping("goTaProcessSelect")
	public String goTaProcessSelect() {
		return "com/biz/eisp/activiti/designer/processconf/taProcessSelect";
	}

	/**
	 * 流程属性表单.
	 * 
	 * @return
	 */
	@RequestMapping("goTaProcessPropertiesForm")
	public String goTaProcessPropertiesForm(Model model, HttpServletRequest request) {
		// Each request parameter is read through OConvertUtils.getString before use.
		String id = OConvertUtils.getString(request.getParameter("id"));// 选择框id
		String checkbox = OConvertUtils.getString(request.getParameter("checkbox"));// 选择框
		String processId = OConvertUtils.getString(request.getParameter("processId"));// 流程id
		String processDefinitionId = OConvertUtils.getString(request.getParameter("processDefinitionId"));// 流程定义id
		// When a definition id is given and found, processId is replaced by that definition's
		// process key, and its listener class, table name and redirect URL are added to the model.
		// Otherwise the request's processId is kept.
		if (StringUtil.isNotEmpty(processDefinitionId)) {
			TaProcessVo processVo = taProcessService.getProcessById(processDefinitionId);
			if (processVo != null) {
				model.addAttribute("processDefinitionId", processVo.getId());
				processId =  processVo.getProcessKey();
				model.addAttribute("listenerClass", processVo.getListenerClass());
				model.addAttribute("tableName", processVo.getTableName());
				model.addAttribute("redirectUrl", processVo.getRedirectUrl());
			}
		}
		model.addAttribute("checkbox", checkbox);
		model.addAttribute("id", id);
		// processId and key always carry the same value. For example, a definition found with
		// process key K puts K under both names.
		model.addAttribute("processId", processId);
		model.addAttribute("key", processId);
		return "com/biz/eisp/activiti/designer/processconf/taProcessPropertiesForm";
	}

	/**
	 * 自定义流程查询
	 * 
	 * @Title: findProcessList
	 * @return DataGrid
	 */
	@RequestMapping("findProcessList")
	@ResponseBody
	public DataGrid findProcessList(HttpServletRequest request) {
		// EuPage supplies paging from the request, and the service returns the PageInfo that
		// DataGrid wraps.
		Page page = new EuPage(request);
		PageInfo<TaProcessEntity> pageInfo = taProcessService.findTaProcessList(page);
		return new DataGrid(pageInfo);
	}

	/**
	 * 保存自定义
	 * 
	 * @Title: saveTaProcess
	 * @return AjaxJson
	 */
	@RequestMapping("saveTaProcess")
	@ResponseBody
	public AjaxJson saveTaProcess(TaProcessVo taProcessVo) {
		AjaxJson json = new AjaxJson();
		try {
			/* 使用流程Id作为主键ID */
			taProcessVo.setId(taProcessVo.getProcessDefinitionId());
			// Any exception during the save is caught and returned as success false with its
			// message, rather than failing the request.
			taProcessService.saveTaProcess(taProcessVo);
		} catch (Exception e) {
			e.printStackTrace();
			json.setSuccess(false);
			json.setMsg(e.getMessage());
		}

		return json;
	}

	/**
	 * 
	 * @Title: deleteTaProcess 
	 * @return AjaxJson
	 */
	@RequestMapping("deleteTaProcess")
	@ResponseBody
	public AjaxJson deleteTaProcess(@RequestParam String id) {
		AjaxJson json = new AjaxJson();
		try {
			// Delete failures are reported the same way as save failures: success false and the
			// exception's message.
			taProcessService.deleteTaProcess(id);
		} catch (Exception e) {
			e.printStackTrace();
			json.setSuccess(false);
			json.setMsg(e.getMessage());
		}
		return json;
	}

	/**
	 * 将已发布的流程ID传入返回流程文件XML
	 * @param processId
	 * @param response
	 */
	@RequestMapping("getProcessXml")
	@ResponseBody
	public String getProcessXml(@RequestParam String processId,HttpServletResponse response) {
		// 接口返回结果信息
		TaProcessVo taProcessVo = taProcessService.getProcessById(processId);
		// 返回流程信息XML
		return taProcessVo.getProcessDescriptor();
	}

	@GetMapping("getProcessById")
	@ResponseBody
	public AjaxJson<TaProcessVo> getProcessById(@RequestParam(value = "id") String id) {
		/*
		 * 返回对象
		 */
		AjaxJson<TaProcessVo> ajaxJson = new AjaxJson<>();
		// This looks up the record by the same id that saveTaProcess set from processDefinitionId.
		TaProcessVo taProcessVo = taProcessService.getProcessById(id);
		ajaxJson.setObj(taProcessVo);
		return ajaxJson;
	}

	@GetMapping("getTaProcessEntityByProcessKey")
	@ResponseBody
	public AjaxJson<TaProcessEntity> getTaProcessEntityByProcessKey(@RequestParam(value = "processKey") List<String> processKey){
		AjaxJson<TaProcessEntity> ajaxJson = new AjaxJson<>();
		Example example = new Example(TaProcessEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Every row whose processKey is in the requested list is returned, whatever its deployment
		// state.
		criteria.andIn("processKey",processKey);
		List<TaProcessEntity> taProcessEntities = taProcessDao.selectByExample(example);
		ajaxJson.setList(taProcessEntities);
		return ajaxJson;
	}

	@GetMapping("getDeployedByProcessKey")
	@ResponseBody
	public AjaxJson<TaProcessEntity> getDeployedByProcessKey(@RequestParam(value = "processKey") List<String> processKey){
		AjaxJson<TaProcessEntity> ajaxJson = new AjaxJson<>();
		// A null or empty key list returns an empty list instead of running the query.
		if (CollectionUtil.listNotEmptyNotSizeZero(processKey)) {
			Example example = new Example(TaProcessEntity.class);
			Example.Criteria criteria = example.createCriteria();
			criteria.andIn("processKey",processKey);
			// Only rows whose processState equals WorkFlowGlobals.PROCESS_DEPLOY_YES are kept, on
			// top of the key match.
			criteria.andEqualTo("processState", WorkFlowGlobals.PROCESS_DEPLOY_YES);
			List<TaProcessEntity> taProcessEntities = taProcessDao.selectByExample(example);
			ajaxJson.setList(taProcessEntities);
		}else {
			ajaxJson.setList(new ArrayList<>());
		}

		return ajaxJson;
	}
}
