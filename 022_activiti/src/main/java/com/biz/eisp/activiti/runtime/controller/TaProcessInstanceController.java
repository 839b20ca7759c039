/*
 * Spring MVC controller for the process instance pages: the started-process list, the instance
 * main page and the process diagram form. Each handler returns a fixed view path. The instance
 * page can also add an extra JSP, supplied by an optional extension service.
 */
package com.biz.eisp.activiti.runtime.controller;

import com.biz.eisp.activiti.TaProcessInstanceFeign;
import com.biz.eisp.activiti.service.TaTaskDetailFormExtendService;
import com.biz.eisp.util.ResourceService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 流程处理表
 */
@Controller
@RequestMapping("/taProcessInstanceController")
public class TaProcessInstanceController {
	
	@Autowired 
	private TaProcessInstanceFeign taProcessInstanceFeign;
	
	@Autowired
	private ResourceService resource;
	
	/**
	 * With required=false, startup succeeds when no TaTaskDetailFormExtendService bean exists, and
	 * the field stays null.
	 */
	@Autowired(required=false)
	private TaTaskDetailFormExtendService taTaskDetailFormExtendService;
	/**
	 * 我的流程列表
	 */
	@RequestMapping(value = "goMyStartedProcessMain")
	public ModelAndView goMyStartedProcessList(){
		return new ModelAndView("com/biz/eisp/activiti/instance/myStartedProcessMain");
	}
	
	/**
	 * 转向流程实例界面
	 * @return ModelAndView
	 */
	@RequestMapping(value = "goProcessInstanceMain")
	public ModelAndView goProcessInstanceMain(HttpServletRequest request){
		// The null check is needed because the bean is optional. Without it the page would fail
		// with a NullPointerException when no extension is registered.
		if(this.taTaskDetailFormExtendService!=null){
			// The returned value is exposed as the "includeJsp" request attribute for the view.
			request.setAttribute("includeJsp", taTaskDetailFormExtendService.includeJsp());
		}
        ModelAndView mv=new ModelAndView("com/biz/eisp/activiti/instance/processInstanceMain");
		return mv;
	}
	
	/**
	 * 查看流程图
	 * @return ModelAndView
	 */
	@RequestMapping("goProcessPicInfoForm")
	public ModelAndView goProcessPicInfoForm(String processInstanceId) {
		ModelAndView mv = new ModelAndView("com/biz/eisp/activiti/instance/processPicInfoForm");
		// The id is passed to the view unchecked, so a null or empty value reaches the page as
		// given.
		mv.addObject("processInstanceId", processInstanceId);
		return mv;
	}
}
