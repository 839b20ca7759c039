/*
 * Serves the function-maintenance main page: the single handler reads nothing from the request and
 * sets no attributes, so the functionMain view renders with no model data from this controller.
 */
package com.biz.eisp.base.api.page;

import com.biz.eisp.api.feign.MdmApiFeign;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/** 
 * @ClassName KnlFunctionController 
 * @Description 功能点维护-页面 后台controller
 */
@Controller
@RequestMapping("/KnlFunctionController")
public class KnlFunctionController {

	@Autowired
	private MdmApiFeign mdmApiFeign;
	
	@RequestMapping("goKnlFunctionMain")
	public ModelAndView goKnlFunctionMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/kernel/configure/functionMain");
	}
}
