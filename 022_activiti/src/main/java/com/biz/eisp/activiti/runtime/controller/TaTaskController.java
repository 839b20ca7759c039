/*
 * Spring MVC controller that picks the JSP view for each workflow-task page and fills the request
 * or model with data fetched through Feign clients. Most handlers only copy ids from MyTaskVo or
 * request parameters into request attributes and return a fixed view path. goTaskDetailForm does
 * most of the work: it loads the instance's business form, and unless the page is view-only it
 * also loads reject-node and historic-node data. It then builds the embedded form URL, merges key
 * indicators, approval logs, summary, attachments and node permissions. Last, it hands the
 * finished model to the optional extension beans, which may be absent and are null-checked.
 */
package com.biz.eisp.activiti.runtime.controller;

import com.biz.eisp.activiti.HistoryFeign;
import com.biz.eisp.activiti.TaAttachmentFeign;
import com.biz.eisp.activiti.TaCommunicateFeign;
import com.biz.eisp.activiti.TaProcessInstanceFeign;
import com.biz.eisp.activiti.TaProcessNodeAuthFeign;
import com.biz.eisp.activiti.TaTaskFeign;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;
import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.entity.TaCommunicateContentEntity;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.CommentVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.TaAgencyApprovalVo;
import com.biz.eisp.activiti.service.TaTaskDetailFormAttributesExtendService;
import com.biz.eisp.activiti.service.TaTaskDetailFormExtendService;
import com.biz.eisp.activiti.vo.HistoricTaskInstanceVo;
import com.biz.eisp.api.feign.RoleActivitiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.util.ResourceService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 *
 * @Description: 流程任务控制类
 *
 */
@Controller
@RequestMapping("/taTaskController")
public class TaTaskController {

	/**
	 * Remote task service, used for comments, the reject check, process summary, task business
	 * form, key indicators, approval logs and agency-approval lookup.
	 */
	@Autowired
	private TaTaskFeign taTaskFeign;

	@Autowired
	private TmPositionFeign tmPositionFeign;

	/**
	 * Supplies the current user's position code and user name.
	 */
	@Autowired
	private ResourceService resource;
	
	@Autowired
	private TaProcessInstanceFeign taProcessInstanceFeign;

	@Autowired
	private TaAttachmentFeign taAttachmentFeign;
	
	@Autowired
	private TaCommunicateFeign taCommunicateFeign;
	
	@Autowired
	private TaProcessNodeAuthFeign taProcessNodeAuthFeign;
	
	@Autowired
	private RoleActivitiFeign roleActivitiFeign;
	
	@Autowired
	private HistoryFeign historyFeign;

	/**
	 * Optional bean; when present, its includeJsp() value is exposed to the detail page as the
	 * request attribute "includeJsp".
	 */
	@Autowired(required=false)
	private TaTaskDetailFormExtendService taTaskDetailFormExtendService;

	/**
	 * Optional bean; when present, it receives the fully built detail model and may add to it or
	 * overwrite entries.
	 */
	@Autowired(required=false)
	private TaTaskDetailFormAttributesExtendService taTaskDetailFormAttributesExtendService;
	
	/**
	 * @Description: MyTask首页
	 * @param request
	 * @return
	 */
    @RequestMapping("goMyTaskMain")
	public ModelAndView goMyTaskMain(HttpServletRequest request) {
    	return new ModelAndView("com/biz/eisp/activiti/task/myTaskMain");
	}

	/**
	 * @Description: 已办任务
	 */
    @RequestMapping("goMyHistoryTaskMain")
	public ModelAndView goMyHistoryTaskMain() {
    	return new ModelAndView("com/biz/eisp/activiti/task/myHistoryTaskMain");
	}

	 /**
	 * @Description: 我的任务 表单Tab区域
	 */
	@RequestMapping("goInstanceHandleTabForm")
	public ModelAndView goInstanceHandleTabForm(MyTaskVo myTaskVo, @RequestParam("isView") boolean isView,
			@RequestParam("isReadFlag") boolean isReadFlag, String recordId, HttpServletRequest request) {
		// Values come from the bound MyTaskVo and may be null; they are passed through to the tab
		// JSP unchanged.
		String taskId=myTaskVo.getTaskId();
		String processInstanceId = myTaskVo.getProcessInstanceId();
		String isCommunicate = myTaskVo.getIsCommunicate();
		String id = myTaskVo.getId();

		request.setAttribute("taskId",taskId);
		request.setAttribute("processInstanceId", processInstanceId);
		request.setAttribute("isView", isView);
		request.setAttribute("isReadFlag", isReadFlag);
		request.setAttribute("recordId", recordId);
		request.setAttribute("isCommunicate", isCommunicate);
		request.setAttribute("id", id);// 沟通的ID

		return new ModelAndView("com/biz/eisp/activiti/task/taskHandleTabForm");

	}

    /**加载业务自定义表单页面（流程开始、任务）**/
    @RequestMapping("goTaskBusinessForm")
    public ModelAndView goTaskBusinessForm(MyTaskVo myTaskVo,HttpServletRequest request,String isdetail){
        String taskId = myTaskVo.getTaskId();
		// The form is looked up by process instance, not by task; if none exists, "nodeStart" is
		// never set.
		BusinessFormVo formVo = (BusinessFormVo) taProcessInstanceFeign
				.getProcessInstanceBusinessForm(myTaskVo.getProcessInstanceId())
				.getObj();
		if(formVo != null){
		String modelAndView = formVo.getModelandview();
        // Joined with "&", so it forms a valid query only if the stored URL already has one.
        // Example: "x.do?m=edit" with id B1 and isdetail "true" gives
        // "x.do?m=edit&id=B1&isdetail=true"; a missing isdetail becomes the text "null".
        modelAndView += "&id=" + formVo.getBusinessObjId();
        request.setAttribute("nodeStart",modelAndView+"&isdetail="+isdetail);
		}
		return new ModelAndView("com/biz/eisp/activiti/task/taskBusinessForm");
    }

	/**
	 * @Description: 任务流程操作
	 */
	@RequestMapping("goTaskOperateForm")
	public ModelAndView goTaskOperateForm(MyTaskVo myTaskVo,@RequestParam("isView") boolean isView,
										  @RequestParam("isReadFlag") boolean isReadFlag, String recordId, HttpServletRequest request) {
		String taskId = myTaskVo.getTaskId();
		String processInstanceId = myTaskVo.getProcessInstanceId();
		// Every remote call below needs the instance id, so a blank id stops the request with a
		// BusinessException.
		if(StringUtils.isBlank(processInstanceId)){
			throw new BusinessException("流程实例ID丢失");
		}
		// 批注信息
		List<CommentVo> voList = taTaskFeign.findActHiCommentEntity(processInstanceId).getObjList();

		// 判断是否可以驳回
		if(!isView){
			// In view-only mode this block is skipped, so neither "hasRejectNodes" nor "isView" is
			// set for the page.
			boolean hasRejectNodes=(Boolean) taTaskFeign.hasRejectNodes(taskId, processInstanceId).getObj();
			request.setAttribute("hasRejectNodes", hasRejectNodes);
			request.setAttribute("isView", isView);
		}

		request.setAttribute("taskId",taskId);
		request.setAttribute("processInstanceId", processInstanceId);
		request.setAttribute("voList", voList);
		request.setAttribute("isReadFlag", isReadFlag);
		request.setAttribute("recordId", recordId);
		return new ModelAndView("com/biz/eisp/activiti/task/taskOperateForm");
	}

	/**
	 * @Description: task中 转办表单
	 */
	@RequestMapping("goReassignForm")
	public ModelAndView goReassignForm(MyTaskVo myTaskVo, HttpServletRequest request) {
		String taskId = myTaskVo.getTaskId();
		request.setAttribute("taskId", taskId);
		return new ModelAndView("com/biz/eisp/activiti/task/reassignForm");
	}

	/**
	 * @Description: task中 转办选择职位页面
	 */
	@RequestMapping("goPositionList")
	public ModelAndView goPositionList(MyTaskVo myTaskVo, HttpServletRequest request) {
		String taskId = myTaskVo.getTaskId();
		request.setAttribute("taskId", taskId);
		return new ModelAndView("com/biz/eisp/activiti/task/positionList");
	}

	/**
	 * @Description: 流程摘要
	 * @param processInstanceId
	 * @return
	 */
	@RequestMapping("goTaskAbstractForm")
	public ModelAndView goTaskAbstractForm(String processInstanceId) {
		ModelAndView mv=new ModelAndView("com/biz/eisp/activiti/task/taskAbstractForm");
		// Summary data goes on the ModelAndView, not on the request, unlike the handlers above.
		MyTaskVo processVo=(MyTaskVo)taTaskFeign.findProcessBasicInfoByProcinstId(processInstanceId).getObj();
		List<TaAttachmentEntity> attachment = taAttachmentFeign.findAttachmentListByProcinstId(processInstanceId).getObjList();
		mv.addObject("processVo", processVo);
		mv.addObject("attachment", attachment);
		return mv;
	}

	/**
	 * @Description: 流程明细
	 * @return
	 */
	@RequestMapping("goTaskDetailForm")
	public ModelAndView goTaskDetailForm(MyTaskVo myTaskVo,HttpServletRequest request, Boolean booView) {
		// Renders the process-detail page. A process instance with no business form leaves the
		// business object id and the instance-level form URL empty.
		ModelAndView mv = new ModelAndView("com/biz/eisp/activiti/task/taskDetailForm");
		BusinessFormVo businessFormVo = (BusinessFormVo) taProcessInstanceFeign
				.getProcessInstanceBusinessForm(myTaskVo.getProcessInstanceId())
				.getObj();
		// Null when the instance has no business form; it is still published as "businessKey".
		String businessObjId = businessFormVo == null ? null : businessFormVo.getBusinessObjId();
		mv.addObject("taskId", myTaskVo.getTaskId());
		mv.addObject("processInstanceId", myTaskVo.getProcessInstanceId());
		mv.addObject("businessKey", businessObjId);

		// Copied into myTaskVo because the same object is later sent to findKeyIndicators and
		// findApprovalLogs.
		if (StringUtils.isNotBlank(businessObjId)) {
			myTaskVo.setBusinessObjId(businessObjId);
		}

		mv.addObject("currPositionCode",resource.getCurrPosition().getPositionCode());
		mv.addObject("isReadFlag",request.getParameter("isReadFlag"));
		mv.addObject("isCopy",request.getParameter("isCopy"));

		// A communicate item forces read-only mode and loads the message by myTaskVo's id, which
		// here is the communicate record id rather than a task id.
		if(ConstantEnum.YesNoEnum.Y.getValue().equals(myTaskVo.getIsCommunicate())){
			booView=true;
			TaCommunicateContentEntity communicateEntity =(TaCommunicateContentEntity) taCommunicateFeign.getCommunicateContentById(myTaskVo.getId()).getObj();
			mv.addObject("communicateContent",communicateEntity.getContent()); //沟通内容
			mv.addObject("communicateId",communicateEntity.getId()); //沟通ID
		}

		mv.addObject("booView", booView);
		mv.addObject("isCommunicate", myTaskVo.getIsCommunicate());

		// booView may be null when the request omits it; a null value is treated as false. Only
		// the communicate path above sets it explicitly.
		if(!Boolean.TRUE.equals(booView)){
			boolean hasRejectNodes=(Boolean) taTaskFeign.hasRejectNodes(myTaskVo.getTaskId(), myTaskVo.getProcessInstanceId()).getObj();
			mv.addObject("hasRejectNodes", hasRejectNodes);

			List<HistoricTaskInstanceVo> listHistoricTaskInstanceVo = historyFeign.getHistoricTaskInstanceVo(myTaskVo.getProcessInstanceId()).getObjList(); //历史节点task

			// One {id: task definition key, name} entry per historic task, in the order returned;
			// a node that ran several times appears several times.
			List<Map<String, String>> backTaskIdlist =new ArrayList<>();
			Map<String, String> processNodeMap = new HashMap<>();
			for (HistoricTaskInstanceVo historicTaskInstanceVo : listHistoricTaskInstanceVo) {
				Map<String, String> map = new HashMap<>();
				map.put("id", historicTaskInstanceVo.getTaskDefinitionKey());
				map.put("name", historicTaskInstanceVo.getName());
				backTaskIdlist.add(map);
			}
			mv.addObject("processNode", backTaskIdlist);
		}
		String modelAndView= "";
		// Without a task id, the instance-level form URL is used, which may be null. With a task
		// id, the task's own form is fetched instead.
		if (StringUtils.isBlank(myTaskVo.getTaskId())) {
			modelAndView= businessFormVo == null ? null : businessFormVo.getModelandview();
		} else {
			modelAndView = ((BusinessFormVo)taTaskFeign
					.getTaskBusinessForm(myTaskVo.getTaskId()).getObj())
					.getModelandview();
		}

		if(modelAndView != null){
			// Unlike goTaskBusinessForm, this appends with "?". Example: "/a/b.do" and id B1 give
			// "/a/b.do?isKeyIndicators=true&businessObjId=B1". With no business form, the id part
			// reads "null".
			modelAndView +="?isKeyIndicators=true&businessObjId="+businessObjId;
		}
		mv.addObject("nodeStart",modelAndView);
		// Runs after businessObjId was copied into myTaskVo. On success, each returned attribute
		// becomes a model entry of the same name and replaces any entry already added under that
		// name.
		AjaxJson templateAjaxJson = taTaskFeign.findKeyIndicators(myTaskVo);
		if(templateAjaxJson.isSuccess()){
			Map<String, Object> attrs = templateAjaxJson.getAttributes();
			for(String attr:attrs.keySet()){
				mv.addObject(attr,attrs.get(attr));
			}

		}

		// Approval history for the same task/instance, published raw as "log".
		AjaxJson json = taTaskFeign.findApprovalLogs(myTaskVo);
		List log = json.getObjList();
		
		mv.addObject("log", log);
		//流程摘要
		MyTaskVo processVo=(MyTaskVo)taTaskFeign.findProcessBasicInfoByProcinstId(myTaskVo.getProcessInstanceId()).getObj();
		List attachment = taAttachmentFeign.findAttachmentListByProcinstId(myTaskVo.getProcessInstanceId()).getObjList();
		mv.addObject("processVo", processVo);
		mv.addObject("attachment", attachment);

		//节点权限
		TaProcessNodeAuthVo nodeAuthVo = null;
		// Node permissions exist only for a concrete task; without a task id "nodeAuth" is null.
		if(StringUtil.isNotEmpty(myTaskVo.getTaskId())){
			nodeAuthVo = (TaProcessNodeAuthVo)taProcessNodeAuthFeign.getNodeAuthByTaskId(myTaskVo.getTaskId()).getObj();
		}
		mv.addObject("nodeAuth", nodeAuthVo);

		// Called after all core entries are set, so the extension sees and can override the
		// complete model.
		if(taTaskDetailFormAttributesExtendService != null){
			taTaskDetailFormAttributesExtendService.setAttributes(mv, myTaskVo, booView, businessFormVo);
		}

		if(taTaskDetailFormExtendService != null){
			// Set on the request rather than the model, so the JSP reads it as a request
			// attribute.
			request.setAttribute("includeJsp", taTaskDetailFormExtendService.includeJsp());
		}

		return mv;
	}

	/**
	 * 代理审批配置
	 *@return
	 */
	@RequestMapping(value="goAgencyApproval")
	public ModelAndView goAgencyApproval(HttpServletRequest request){
		TaAgencyApprovalVo taAgencyApprovalVo = new TaAgencyApprovalVo();
		// Looks up agency-approval settings where the current user is the represented user. Only
		// the first match is shown, and an empty result leaves "vo" unset so the page opens blank.
		taAgencyApprovalVo.setRepresentedUserName(resource.getUserVo().getUsername());
		List<TaAgencyApprovalVo> list=taTaskFeign.findAgencyApprovalList(taAgencyApprovalVo).getObjList();
		if(CollectionUtil.listNotEmptyNotSizeZero(list)){
			request.setAttribute("vo", list.get(0));
		}
		return new ModelAndView("com/biz/eisp/activiti/task/agencyApprovalMain");
	}

	/**
	 * 流程代办审批配置
	 *@return
	 */
	@RequestMapping(value="goAgencyApprovalProcess")
	public ModelAndView goAgencyApprovalProcess(HttpServletRequest request){
		return new ModelAndView("com/biz/eisp/activiti/task/agencyApprovalProcessMain");
	}

}
