/*
 * Builds the mobile approval screens for workflow tasks and saves communicate and carbon-copy
 * records from the mobile side. getTaskDetail gathers everything for one task view into a single
 * TaTaskMobileVo: the business form links, communicate content, nodes that can be rejected back to
 * (from history), saved target JSON, approval logs, basic process info, attachments and node
 * button authority. The two save endpoints share one pattern: they resolve comma-separated
 * position ids through the position feign lookup and pass the joined codes, names and full names
 * to the communicate or carbon-copy service. Apart from the injected services, no state is kept
 * between requests.
 */
package com.biz.eisp.activiti.runtime.controller;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.activiti.designer.processconf.dao.ActTargetContentDao;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeAuthService;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;
import com.biz.eisp.activiti.runtime.entity.TaCommunicateContentEntity;
import com.biz.eisp.activiti.runtime.service.TaAttachmentService;
import com.biz.eisp.activiti.runtime.service.TaCarbonCopyService;
import com.biz.eisp.activiti.runtime.service.TaCommunicateService;
import com.biz.eisp.activiti.runtime.service.TaProcessInstanceService;
import com.biz.eisp.activiti.runtime.service.TaTaskService;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.TaTaskMobileVo;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.util.ResourceService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.activiti.engine.HistoryService;
import org.activiti.engine.history.HistoricTaskInstance;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

import tk.mybatis.mapper.entity.Example;

/**
 *
 * @desp 审批任务
 */
@Controller
@RequestMapping("/taTaskMobileController")
public class TaTaskMobileController {

	@Autowired
	private TaTaskService taTaskService;

	@Autowired
	private TaCommunicateService taCommunicateService;

	@Autowired
	private ResourceService resource;

	@Autowired
	private TaProcessInstanceService taProcessInstanceService;

	@Autowired
	private HistoryService historyService;

	@Autowired
	private TaAttachmentService taAttachmentService;

	@Autowired
	private TaProcessNodeAuthService taProcessNodeAuthService;

	@Autowired
	private ActTargetContentDao actTargetContentDao;

	@Autowired
	private TmPositionFeign tmPositionFeign;

	@Autowired
	private TaCarbonCopyService taCarbonCopyService;

	/**
	 * 待办列表 获取审批任务详情（view窗口）
	 * 
	 * @param myTaskVo
	 * @return AjaxJson
	 */
	@RequestMapping("getTaskDetail")
	@ResponseBody
	public AjaxJson getTaskDetail(MyTaskVo myTaskVo, HttpServletRequest request, Boolean booView) {
		AjaxJson ajaxJson = new AjaxJson();
		TaTaskMobileVo taTaskMobileVo = new TaTaskMobileVo();
		BusinessFormVo businessFormVo = taProcessInstanceService
				.getProcessInstanceBusinessForm(myTaskVo.getProcessInstanceId());
		// When the process instance has no business form, businessObjId stays null and is later
		// concatenated into the form URL as the text "null".
		String businessObjId = businessFormVo == null ? null : businessFormVo.getBusinessObjId();
		taTaskMobileVo.setTaskId(myTaskVo.getTaskId());
		taTaskMobileVo.setProcessInstanceId(myTaskVo.getProcessInstanceId());
		taTaskMobileVo.setBusinessKey(businessObjId);
		taTaskMobileVo.setCurrPositionCode(resource.getCurrPosition().getPositionCode());
		// 已阅任务id=沟通记录id
		if (ConstantEnum.YesNoEnum.Y.getValue().equals(myTaskVo.getIsCommunicate())) {
			booView = true;
			TaCommunicateContentEntity communicateEntity = taCommunicateService
					.getCommunicateContentById(myTaskVo.getId());
			taTaskMobileVo.setCommunicateContent(communicateEntity.getContent());
			taTaskMobileVo.setCommunicateId(communicateEntity.getId()); // 沟通id
		}
		// A request without booView defaults to the editable approval mode.
		if (booView == null) {
			booView = false;
		}
		taTaskMobileVo.setBooView(booView);
		taTaskMobileVo.setIsCommunicate(myTaskVo.getIsCommunicate());

		// Reject information is only needed when the user can act on the task, so view-only
		// requests skip the history query.
		if (!booView) {
			boolean hasRejectNodes = taTaskService.hasRejectNodes(myTaskVo.getTaskId(),
					myTaskVo.getProcessInstanceId());
			taTaskMobileVo.setHasRejectNodes(hasRejectNodes);
			// 驳回节点
			List<HistoricTaskInstance> historicTaskInstanceList = historyService.createHistoricTaskInstanceQuery()
					.processInstanceId(myTaskVo.getProcessInstanceId()).taskDeleteReason("completed").list();
			List<Map<String,String>> backTaskIdlist = new ArrayList<Map<String,String>>();
			// mapTemp serves only as a set of task definition keys already seen.
			Map<String,String> mapTemp = new HashMap<String,String>();
			// Deduplicates completed history tasks by definition key and keeps the first one seen.
			// For example, completed tasks with keys A, B, A give two entries, A and B, in that
			// order, each as an id/name map.
			historicTaskInstanceList.forEach((item) -> {
				if(!mapTemp.containsKey(item.getTaskDefinitionKey())){
					mapTemp.put(item.getTaskDefinitionKey(),item.getTaskDefinitionKey());
					Map<String,String> map = new HashMap<String,String>();
					map.put("id", item.getTaskDefinitionKey());
					map.put("name", item.getName());
					backTaskIdlist.add(map);
				}
			});
			taTaskMobileVo.setProcessNode(backTaskIdlist);
		}
		
		// 业务表单控制器
		String modelAndView;
		// Without a task id, as when viewing a process instance rather than a pending task, the
		// form comes from the process instance; otherwise it comes from the task.
		if(StringUtils.isBlank(myTaskVo.getTaskId())){
			modelAndView = businessFormVo == null ? null : businessFormVo.getModelandview();
		}else{
			modelAndView = taTaskService.getTaskBusinessForm(myTaskVo.getTaskId()).getModelandview();
		}
		if (modelAndView != null) {
			// For example, "form/view" with business object 42 becomes
			// "form/view?isKeyIndicators=true&businessObjId=42".
			modelAndView += ("?isKeyIndicators=true&businessObjId=" + businessObjId);
		}
		taTaskMobileVo.setNodeStart(modelAndView);

		// 保存的数据
		Example example = new Example(ActTargetContentEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Only the first saved row for the process instance is used, and its targetText is parsed
		// as a JSON object.
		criteria.andEqualTo("processInstanceId", myTaskVo.getProcessInstanceId());
		List<ActTargetContentEntity> entities = actTargetContentDao.selectByExample(example);
		if (CollectionUtil.listNotEmptyNotSizeZero(entities)) {
			ActTargetContentEntity entity = entities.get(0);
			String targetText = entity.getTargetText();
			JSONObject object = JSONObject.parseObject(targetText);
			taTaskMobileVo.setObject(object);
		}

		// 审批日志
		List logs = taTaskService.findApprovalLogs(myTaskVo).getObjList();
		taTaskMobileVo.setLog(logs);

		// 流程基本信息
		MyTaskVo processVo = taTaskService.findProcessBasicInfoByProcinstId(myTaskVo.getProcessInstanceId());
		// 附件
		List attachments = taAttachmentService.findAttachmentListByProcinstId(myTaskVo.getProcessInstanceId());

		taTaskMobileVo.setProcessVo(processVo);
		taTaskMobileVo.setAttachment(attachments);

		// 按钮
		TaProcessNodeAuthVo nodeAuthVo = taProcessNodeAuthService.getNodeAuthByTaskId(myTaskVo.getTaskId());
		taTaskMobileVo.setNodeAuth(nodeAuthVo);

		// 页面 
		BusinessFormVo formVo;
		// The form is resolved again with the same task-or-instance rule. Here it supplies the
		// data view link rather than the start node link.
		if(StringUtils.isBlank(myTaskVo.getTaskId())){
			formVo = taProcessInstanceService.getProcessInstanceBusinessForm(myTaskVo.getProcessInstanceId());
		}else{
			formVo = taTaskService.getTaskBusinessForm(myTaskVo.getTaskId());
		}
		if (formVo != null) {
			// "&id=" and the form's business object id are appended directly to its modelandview,
			// so "form/view?x=1" with id 42 gives "form/view?x=1&id=42".
			String dataView = formVo.getModelandview() + "&id=" + formVo.getBusinessObjId();
			taTaskMobileVo.setDataView(dataView);
		}

		ajaxJson.setObj(taTaskMobileVo);
		return ajaxJson;
	}
	
	/**
	 * 保存沟通记录
	 *
	 * @return AjaxJson
	 */
	@RequestMapping("saveCommunicateMobile")
	@ResponseBody
	public AjaxJson saveCommunicate(String taskId, String ids, String content, String forceReplyFlag) {

		AjaxJson ajaxJson = new AjaxJson();

		// ids is a comma-separated list of position ids; null or empty input leaves id null and
		// skips the lookup.
		String[] id = null;
		if (StringUtil.isNotEmpty(ids)) {
			id = ids.split(",");
		}
		String codes = null;
		String names = null;
		String fullNames = null;
		StringBuffer stringBufferCode = new StringBuffer();
		StringBuffer stringBufferName = new StringBuffer();
		StringBuffer stringBufferFullName = new StringBuffer();

		if (id == null || id.length == 0) {

		} else {
			for (int i = 0; i < id.length; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", id[i]);
				// Each id costs one remote position lookup. Only the first match is used, and ids
				// with no match are left out without any error.
				PageInfo<TmPositionVo> pageInfo = tmPositionFeign.findPositionByPage(map).getPageInfo();
				if (CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())) {
					TmPositionVo tmPositionVo = pageInfo.getList().get(0);
					// Every value gets a trailing comma, so ids "p1,p2" that both resolve give
					// codes "C1,C2,", and names and full names follow the same order.
					stringBufferCode.append(tmPositionVo.getPositionCode() + ",");
					stringBufferName.append(tmPositionVo.getPositionName() + ",");
					stringBufferFullName.append(tmPositionVo.getFullname() + ",");
				}
			}
		}
		// With no ids or no matches, all three strings are empty rather than null.
		codes = stringBufferCode.toString();
		names = stringBufferName.toString();
		fullNames = stringBufferFullName.toString();

		// The joined recipients are saved against the task together with the content and the
		// force-reply flag.
		taCommunicateService.saveCommunicate(taskId, codes, names, fullNames, content, forceReplyFlag);
		return ajaxJson;
	}
	
	/**
	 * 抄送
	 * 
	 * @return AjaxJson
	 */
	@RequestMapping("saveCirculationMobile")
	@ResponseBody
	public AjaxJson saveCirculationMobile(String processInstanceId, String ids, String content) {

		AjaxJson ajaxJson = new AjaxJson();

		// The recipient handling here works the same way as in saveCommunicate: comma-separated
		// position ids, one lookup each, comma-terminated joined strings.
		String[] id = null;
		if (StringUtil.isNotEmpty(ids)) {
			id = ids.split(",");
		}
		String codes = null;
		String names = null;
		String fullNames = null;
		StringBuffer stringBufferCode = new StringBuffer();
		StringBuffer stringBufferName = new StringBuffer();
		StringBuffer stringBufferFullName = new StringBuffer();

		if (id == null || id.length == 0) {

		} else {
			for (int i = 0; i < id.length; i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", id[i]);
				// Positions that cannot be found are silently dropped from the recipient lists.
				PageInfo<TmPositionVo> pageInfo = tmPositionFeign.findPositionByPage(map).getPageInfo();
				if (CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())) {
					TmPositionVo tmPositionVo = pageInfo.getList().get(0);
					stringBufferCode.append(tmPositionVo.getPositionCode() + ",");
					stringBufferName.append(tmPositionVo.getPositionName() + ",");
					stringBufferFullName.append(tmPositionVo.getFullname() + ",");
				}
			}
		}
		codes = stringBufferCode.toString();
		names = stringBufferName.toString();
		fullNames = stringBufferFullName.toString();

		// The carbon copy is tied to the process instance rather than a task, and it takes no
		// force-reply flag.
		taCarbonCopyService.saveCirculation(processInstanceId, codes, names, fullNames, content);
		return ajaxJson;
	}

}
