/*
 * Serves three process-instance pages: the list of processes the user started, the instance main
 * page and the process picture form. Only the instance main page calls a service, and it loads all
 * runtime statuses for the view.
 */
package com.biz.eisp.activiti.runtime.controller;

import com.biz.eisp.activiti.TaProcessInstanceFeign;
import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.util.ResourceService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping({"/taProcessInstanceController"})
public class TaProcessInstanceController {
   @Autowired
   private TaProcessInstanceFeign taProcessInstanceFeign;
   @Autowired
   private ResourceService resource;

   @RequestMapping({"goMyStartedProcessMain"})
   public ModelAndView goMyStartedProcessList() {
      return new ModelAndView("com/biz/eisp/activiti/instance/myStartedProcessMain");
   }

   @RequestMapping({"goProcessInstanceMain"})
   public ModelAndView goProcessInstanceMain() {
      // The statuses reach the view as runtimeStatusList; when the helper does not confirm a
      // non-empty list, a new empty ArrayList is passed instead.
      AjaxJson runtimeStatusAjax = this.taProcessInstanceFeign.findTaRuntimeStatusAll();
      List<TaRuntimeStatusEntity> runtimeStatusList = runtimeStatusAjax.getObjList();
      if (!CollectionUtil.listNotEmptyNotSizeZero(runtimeStatusList)) {
         runtimeStatusList = new ArrayList<>();
      }

      ModelAndView mv = new ModelAndView("com/biz/eisp/activiti/instance/processInstanceMain");
      mv.addObject("runtimeStatusList", runtimeStatusList);
      return mv;
   }

   @RequestMapping({"goProcessPicInfoForm"})
   public ModelAndView goProcessPicInfoForm(String processInstanceId) {
      ModelAndView mv = new ModelAndView("com/biz/eisp/activiti/instance/processPicInfoForm");
      mv.addObject("processInstanceId", processInstanceId);
      return mv;
   }
}
