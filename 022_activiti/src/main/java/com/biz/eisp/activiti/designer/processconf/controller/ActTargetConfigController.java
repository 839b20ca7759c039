/*
 * Opens the process target configuration page and passes the requested taProcessId unchanged to
 * the view.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("actTargetConfigController")
public class ActTargetConfigController{
    @RequestMapping("goTargetMain")
	public ModelAndView goTargetMain(String taProcessId){
        ModelAndView view = new ModelAndView("com/biz/eisp/activiti/designer/bpmtarget/bpmTarget");
        view.addObject("taProcessId", taProcessId);
        return view;
	}
}
