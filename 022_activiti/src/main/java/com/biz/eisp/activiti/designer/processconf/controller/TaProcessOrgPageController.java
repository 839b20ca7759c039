/*
 * Spring MVC controller for the pages that bind a process to organisation jump pages. The main
 * view receives the process id. The form view always receives a "vo": either a record loaded
 * through the Feign client by id, or a new one preset with the process id. The page-list and
 * org-type-list handlers only return fixed view paths.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.activiti.TaProcessOrgPageFeign;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessOrgPageVo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 流程组织绑定跳转页面表
 */
@Controller
@RequestMapping("taProcessOrgPageController")
public class TaProcessOrgPageController {
	
	@Autowired
	private TaProcessOrgPageFeign taProcessOrgPageFeign;

	@RequestMapping("goTaProcessOrgPageMain")
	public ModelAndView goTaProcessOrgPageMain(String taProcessId){
		ModelAndView view = new ModelAndView("com/biz/eisp/activiti/designer/bpmrelation/taProcessOrgPageMain");
		view.addObject("taProcessId", taProcessId);
		return view;
	}
	
	@RequestMapping("goTaProcessOrgPageForm")
	public ModelAndView goTaProcessOrgPageForm(String id, String processId){
		ModelAndView view = new ModelAndView("com/biz/eisp/activiti/designer/bpmrelation/taProcessOrgPageForm");
		TaProcessOrgPageVo vo = null;
		// A blank id means create mode. For example, id="" with processId="P1" gives a new vo
		// whose processId is "P1".
		if(StringUtils.isNotBlank(id)){
			// In edit mode the processId parameter is not used; the loaded record carries its own.
			vo = taProcessOrgPageFeign.getProcessOrgPageById(id).getObj();
		} else {
			vo = new TaProcessOrgPageVo();
			vo.setProcessId(processId);
		}
		// Both branches fill vo, so the form can always rely on the "vo" key.
		view.addObject("vo", vo);
		return view;
	}
	
	@RequestMapping("goPageListMain")
	public ModelAndView goPageListMain(HttpServletRequest request){
		return new ModelAndView("com/biz/eisp/activiti/designer/bpmrelation/taPageListMain");
	}
	
	@RequestMapping("goOrgTypeListMain")
	public ModelAndView goOrgTypeListMain(HttpServletRequest request){
		return new ModelAndView("com/biz/eisp/activiti/designer/bpmrelation/taOrgTypeListMain");
	}
}
