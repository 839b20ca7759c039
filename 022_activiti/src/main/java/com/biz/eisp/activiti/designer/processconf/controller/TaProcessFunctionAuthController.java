/*
 * Spring MVC controller for the process node permission pages. It returns the main list view and a
 * form view. When an id is given, the form is filled with the existing record, fetched through the
 * Feign client.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.activiti.TaProcessFunctionAuthFeign;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessFunctionAuthVo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 流程分配节点权限表
 */
@Controller
@RequestMapping(value = "taProcessFunctionAuthController")
public class TaProcessFunctionAuthController {
	
	@Autowired
	private TaProcessFunctionAuthFeign taProcessFunctionAuthFeign;
    @RequestMapping(value = "goTaProcessFunctionAuthMain")
	public ModelAndView goTaProcessFunctionAuthMain(){
    	return new ModelAndView("com/biz/eisp/activiti/designer/processconf/taProcessFunctionAuthMain");
    }
    
    @RequestMapping(value = "goTaProcessFunctionAuthForm")
    public ModelAndView goTaProcessFunctionAuthForm(String id){
    	ModelAndView mv = new ModelAndView("com/biz/eisp/activiti/designer/processconf/taProcessFunctionAuthForm");
    	// The lang3 isNotBlank check skips null, empty and whitespace-only ids. Those requests
    	// open the form with no "vo" object, as for a new entry.
    	if(StringUtils.isNotBlank(id)){
    		 // The remote response is unwrapped with getObj, and the result is put in the model as
    		 // returned, including null.
    		 TaProcessFunctionAuthVo vo=taProcessFunctionAuthFeign.getTaProcessFunctionAuthVo(id).getObj();
    		 mv.addObject("vo", vo);
		}
    	return mv;
    	
    }  
	

}
