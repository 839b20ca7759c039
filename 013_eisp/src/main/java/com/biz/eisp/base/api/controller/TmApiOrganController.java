/*
 * Serves the organisation list page: the handler copies the optional noticeId request parameter
 * into a request attribute and returns the TmOrgListMain view.
 */
package com.biz.eisp.base.api.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/** 
 * @ClassName TmApiOrganController 
 * @Description 组织维护管理-页面 后台controller
 */
@Controller
@RequestMapping("/tmApiOrganController")
public class TmApiOrganController {
	
	@RequestMapping("goOrgListMain")
	public ModelAndView goOrgListMain(HttpServletRequest request,String noticeId) {
		// When noticeId is absent the value is null, which the servlet API treats like removing
		// the attribute.
		request.setAttribute("noticeId", noticeId);
		return new ModelAndView("com/biz/eisp/api/mdm/TmOrgListMain");
	}

}
