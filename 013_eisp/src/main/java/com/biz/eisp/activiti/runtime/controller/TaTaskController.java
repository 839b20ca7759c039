/*
 * Opens the task-handling pages of the workflow module. Each handler copies request values or
 * service results into request attributes or a ModelAndView and names a view path. Most handlers
 * take a MyTaskVo bound from the request and read its task id, process instance id and communicate
 * flag. A blank task id generally means the page shows the instance rather than a current task.
 * The task detail handler gathers the most, calling a separate Feign client for each part: the
 * business form, reject nodes, earlier nodes to send back to, key indicators, approval logs, basic
 * info, attachments and node authority.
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
import com.biz.eisp.activiti.vo.HistoricTaskInstanceVo;
import com.biz.eisp.api.feign.RoleActivitiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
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

@Controller
@RequestMapping({"/taTaskController"})
public class TaTaskController {
   @Autowired
   private TaTaskFeign taTaskFeign;
   @Autowired
   private TmPositionFeign tmPositionFeign;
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

   @RequestMapping({"goMyTaskMain"})
   public ModelAndView goMyTaskMain(HttpServletRequest request) {
      return new ModelAndView("com/biz/eisp/activiti/task/myTaskMain");
   }

   @RequestMapping({"goMyHistoryTaskMain"})
   public ModelAndView goMyHistoryTaskMain() {
      return new ModelAndView("com/biz/eisp/activiti/task/myHistoryTaskMain");
   }

   // isView and isReadFlag are required request parameters, so a request lacking either is
   // rejected before this runs; recordId is optional. Only ids and flags are passed on, and no
   // service is called here.
   @RequestMapping({"goInstanceHandleTabForm"})
   public ModelAndView goInstanceHandleTabForm(MyTaskVo myTaskVo, @RequestParam("isView") boolean isView, @RequestParam("isReadFlag") boolean isReadFlag, String recordId, HttpServletRequest request) {
      String taskId = myTaskVo.getTaskId();
      String processInstanceId = myTaskVo.getProcessInstanceId();
      String isCommunicate = myTaskVo.getIsCommunicate();
      String id = myTaskVo.getId();
      request.setAttribute("taskId", taskId);
      request.setAttribute("processInstanceId", processInstanceId);
      request.setAttribute("isView", isView);
      request.setAttribute("isReadFlag", isReadFlag);
      request.setAttribute("recordId", recordId);
      request.setAttribute("isCommunicate", isCommunicate);
      request.setAttribute("id", id);
      return new ModelAndView("com/biz/eisp/activiti/task/taskHandleTabForm");
   }

   @RequestMapping({"goTaskBusinessForm"})
   public ModelAndView goTaskBusinessForm(MyTaskVo myTaskVo, HttpServletRequest request) {
      String taskId = myTaskVo.getTaskId();
      BusinessFormVo formVo;
      // No task id means the page shows a process instance, so the form is looked up by instance
      // id; otherwise the task's own business form is used.
      if (StringUtils.isBlank(taskId)) {
         formVo = (BusinessFormVo)this.taProcessInstanceFeign.getProcessInstanceBusinessForm(myTaskVo.getProcessInstanceId()).getObj();
      } else {
         formVo = (BusinessFormVo)this.taTaskFeign.getTaskBusinessForm(taskId).getObj();
      }

      if (formVo != null) {
         // The business object id is joined with &, so it extends a query already in the stored
         // URL: form URL a.do?m=edit and id 42 give a.do?m=edit&id=42. Without a form, nodeStart
         // is not set.
         String modelAndView = formVo.getModelandview() + "&id=" + formVo.getBusinessObjId();
         request.setAttribute("nodeStart", modelAndView);
      }

      return new ModelAndView("com/biz/eisp/activiti/task/taskBusinessForm");
   }

   @RequestMapping({"goTaskOperateForm"})
   public ModelAndView goTaskOperateForm(MyTaskVo myTaskVo, @RequestParam("isView") boolean isView, @RequestParam("isReadFlag") boolean isReadFlag, String recordId, HttpServletRequest request) {
      String taskId = myTaskVo.getTaskId();
      String processInstanceId = myTaskVo.getProcessInstanceId();
      // A blank instance id ends the request with a BusinessException, and no view is returned.
      if (StringUtils.isBlank(processInstanceId)) {
         throw new BusinessException("流程实例ID丢失");
      } else {
         // The instance's comment history is loaded in both view and edit mode and reaches the
         // page as voList.
         AjaxJson ajaxJson = this.taTaskFeign.findActHiCommentEntity(processInstanceId);
         List<CommentVo> list = ajaxJson.getObjList();
         // Reject nodes are checked and isView is set only in edit mode; in view mode the isView
         // attribute is absent.
         if (!isView) {
            boolean hasRejectNodes = (Boolean)this.taTaskFeign.hasRejectNodes(taskId, processInstanceId).getObj();
            request.setAttribute("hasRejectNodes", hasRejectNodes);
            request.setAttribute("isView", isView);
         }

         request.setAttribute("taskId", taskId);
         request.setAttribute("processInstanceId", processInstanceId);
         request.setAttribute("voList", list);
         request.setAttribute("isReadFlag", isReadFlag);
         request.setAttribute("recordId", recordId);
         return new ModelAndView("com/biz/eisp/activiti/task/taskOperateForm");
      }
   }

   @RequestMapping({"goReassignForm"})
   public ModelAndView goReassignForm(MyTaskVo myTaskVo, HttpServletRequest request) {
      String taskId = myTaskVo.getTaskId();
      request.setAttribute("taskId", taskId);
      return new ModelAndView("com/biz/eisp/activiti/task/reassignForm");
   }

   @RequestMapping({"goPositionList"})
   public ModelAndView goPositionList(MyTaskVo myTaskVo, HttpServletRequest request) {
      // Like the reassign form, the position list page receives only the task id.
      String taskId = myTaskVo.getTaskId();
      request.setAttribute("taskId", taskId);
      return new ModelAndView("com/biz/eisp/activiti/task/positionList");
   }

   @RequestMapping({"goTaskAbstractForm"})
   public ModelAndView goTaskAbstractForm(String processInstanceId) {
      ModelAndView mv = new ModelAndView("com/biz/eisp/activiti/task/taskAbstractForm");
      // The abstract page is built from the instance id alone: basic info and attachments, with no
      // task involved.
      AjaxJson processVoAjax = this.taTaskFeign.findProcessBasicInfoByProcinstId(processInstanceId);
      MyTaskVo processVo = (MyTaskVo)processVoAjax.getObj();
      AjaxJson attachmentAjax = this.taAttachmentFeign.findAttachmentListByProcinstId(processInstanceId);
      List<TaAttachmentEntity> attachment = attachmentAjax.getObjList();
      mv.addObject("processVo", processVo);
      mv.addObject("attachment", attachment);
      return mv;
   }

   @RequestMapping({"goTaskDetailForm"})
   public ModelAndView goTaskDetailForm(MyTaskVo myTaskVo, HttpServletRequest request, Boolean booView) {
      ModelAndView mv = new ModelAndView("com/biz/eisp/activiti/task/taskDetailForm");
      AjaxJson businessFormAjax = this.taProcessInstanceFeign.getProcessInstanceBusinessForm(myTaskVo.getProcessInstanceId());
      businessFormAjax = this.taProcessInstanceFeign.getProcessInstanceBusinessForm(myTaskVo.getProcessInstanceId());
      // The instance's business form supplies the business object id and, when there is no task
      // id, the form URL used further down.
      BusinessFormVo businessFormVo = (BusinessFormVo)businessFormAjax.getObj();
      // A process instance with no business form leaves the business object id and the
      // instance-level form URL empty.
      String businessObjId = businessFormVo == null ? null : businessFormVo.getBusinessObjId();
      mv.addObject("taskId", myTaskVo.getTaskId());
      mv.addObject("processInstanceId", myTaskVo.getProcessInstanceId());
      mv.addObject("businessKey", businessObjId);
      // The position code comes from the current user's position as read from ResourceService.
      mv.addObject("currPositionCode", this.resource.getCurrPosition().getPositionCode());
      // isReadFlag is passed through as the raw parameter string and is not converted to a
      // boolean.
      mv.addObject("isReadFlag", request.getParameter("isReadFlag"));
      // A communicate item, whose flag equals the Y value of YesNoEnum, is shown read-only:
      // booView is forced to true, and the communicate content and its id are loaded using
      // myTaskVo's id.
      if (ConstantEnum.YesNoEnum.Y.getValue().equals(myTaskVo.getIsCommunicate())) {
         booView = true;
         AjaxJson ajaxJson = this.taCommunicateFeign.getCommunicateContentById(myTaskVo.getId());
         TaCommunicateContentEntity communicateEntity = (TaCommunicateContentEntity)ajaxJson.getObj();
         mv.addObject("communicateContent", communicateEntity.getContent());
         mv.addObject("communicateId", communicateEntity.getId());
      }

      mv.addObject("booView", booView);
      mv.addObject("isCommunicate", myTaskVo.getIsCommunicate());
      // Only editable tasks get reject nodes and back targets. booView is a Boolean; a request
      // without it, and not a communicate item, is treated as editable.
      if (!Boolean.TRUE.equals(booView)) {
         boolean hasRejectNodes = (Boolean)this.taTaskFeign.hasRejectNodes(myTaskVo.getTaskId(), myTaskVo.getProcessInstanceId()).getObj();
         mv.addObject("hasRejectNodes", hasRejectNodes);
         List<HistoricTaskInstanceVo> historicTaskInstanceVos = this.historyFeign.getHistoricTaskInstanceVo(myTaskVo.getProcessInstanceId()).getObjList();
         List<Map<String, String>> backTaskIdlist = new ArrayList();
         Map<String, String> mapTemp = new HashMap();
         // A node key enters backTaskIdlist on its first history entry only. Example: keys
         // A, B, A, A give [A, B]; repeats are merged.
         historicTaskInstanceVos.forEach((item) -> {
            if (!mapTemp.containsKey(item.getTaskDefinitionKey())) {
               mapTemp.put(item.getTaskDefinitionKey(), item.getTaskDefinitionKey());
               Map<String, String> map = new HashMap();
               map.put("id", item.getTaskDefinitionKey());
               map.put("name", item.getName());
               backTaskIdlist.add(map);
            }

         });
         mv.addObject("processNode", backTaskIdlist);
      }

      String modelAndView;
      // With no task id the instance form URL is used; otherwise the URL comes from the task's own
      // business form.
      if (StringUtils.isBlank(myTaskVo.getTaskId())) {
         modelAndView = businessFormVo == null ? null : businessFormVo.getModelandview();
      } else {
         modelAndView = ((BusinessFormVo)this.taTaskFeign.getTaskBusinessForm(myTaskVo.getTaskId()).getObj()).getModelandview();
      }

      if (modelAndView != null) {
         // Parameters start with ?, unlike the & used in goTaskBusinessForm: a.do with id 42 gives
         // a.do?isKeyIndicators=true&businessObjId=42. A null id is appended as the text null by
         // string concatenation.
         modelAndView = modelAndView + "?isKeyIndicators=true&businessObjId=" + businessObjId;
      }

      mv.addObject("nodeStart", modelAndView);
      // On success each attribute of the reply becomes a model entry under its own name. Entries
      // added after this loop, such as log, processVo, attachment and nodeAuth, replace indicators
      // of the same name, while indicators replace earlier entries such as taskId or nodeStart.
      AjaxJson indicator = this.taTaskFeign.findKeyIndicators(myTaskVo);
      if (indicator.isSuccess()) {
         Map<String, Object> attrs = indicator.getAttributes();
         for (String attr : attrs.keySet()) {
            mv.addObject(attr, attrs.get(attr));
         }
      }

      // Approval logs are queried with the whole MyTaskVo, not only the instance id.
      List logs = this.taTaskFeign.findApprovalLogs(myTaskVo).getObjList();
      mv.addObject("log", logs);
      AjaxJson processVoAjax = this.taTaskFeign.findProcessBasicInfoByProcinstId(myTaskVo.getProcessInstanceId());
      MyTaskVo processVo = (MyTaskVo)processVoAjax.getObj();
      AjaxJson attachmentAjax = this.taAttachmentFeign.findAttachmentListByProcinstId(myTaskVo.getProcessInstanceId());
      List attachment = attachmentAjax.getObjList();
      mv.addObject("processVo", processVo);
      mv.addObject("attachment", attachment);
      // Node authority is looked up by task id, which may be blank when the page shows an instance
      // without a task.
      AjaxJson nodeAuthAjax = this.taProcessNodeAuthFeign.getNodeAuthByTaskId(myTaskVo.getTaskId());
      TaProcessNodeAuthVo nodeAuthVo = (TaProcessNodeAuthVo)nodeAuthAjax.getObj();
      mv.addObject("nodeAuth", nodeAuthVo);
      return mv;
   }

   @RequestMapping({"goAgencyApproval"})
   public ModelAndView goAgencyApproval(HttpServletRequest request) {
      // The current user's username is set as the represented user. When any agency records match,
      // only the first is shown as vo; when none match, the page gets no vo attribute.
      TaAgencyApprovalVo taAgencyApprovalVo = new TaAgencyApprovalVo();
      taAgencyApprovalVo.setRepresentedUserName(this.resource.getUserVo().getUsername());
      AjaxJson ajaxJson = this.taTaskFeign.findAgencyApprovalList(taAgencyApprovalVo);
      List<TaAgencyApprovalVo> list = ajaxJson.getObjList();
      if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
         request.setAttribute("vo", list.get(0));
      }

      return new ModelAndView("com/biz/eisp/activiti/task/agencyApprovalMain");
   }

   @RequestMapping({"goAgencyApprovalProcess"})
   public ModelAndView goAgencyApprovalProcess(HttpServletRequest request) {
      return new ModelAndView("com/biz/eisp/activiti/task/agencyApprovalProcessMain");
   }
}
