/*
 * Spring MVC controller, mapped under "feeapplyPageController", that only resolves view names for
 * the fee application main page and its entry form.
 */
package com.biz.eisp.act.feeapply.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("feeapplyPageController")
@Controller
public class FeeapplyPageController {
	/**
	 * 费用申请 main页面
	 */
	@RequestMapping(value = "goMain")
	public ModelAndView goMain(HttpServletRequest req) {
		return new ModelAndView("com/biz/eisp/act/feeapply/feeApplyMain");
	}
	
	/**
	 * 费用申请录入页面
	 */
	@RequestMapping(value = "goMainForm")
	public ModelAndView goMainForm(HttpServletRequest req, String id) {
		// The id, null when the request omits it, is stored as a request attribute so the form
		// view can read it.
		req.setAttribute("id", id);
		return new ModelAndView("com/biz/eisp/act/feeapply/feeApplyForm");
	}
}
