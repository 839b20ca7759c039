/*
 * Serves the page for maintaining AI review items: one request mapping returns a view name, and
 * the response comes from the view.
 */
package com.biz.eisp.sfa.ai;

import com.biz.eisp.ai.TsAiCheckFeign;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/tsAiCheckController")
public class TsAiCheckController {
	
	@Autowired
	private TsAiCheckFeign tsAiCheckFegin;
	
	/**
	 * ai评审项维护页面跳转
	 *
	 */
	@RequestMapping("goAiCheckMain")
	public ModelAndView goAiCheckMain(HttpServletRequest request) {
		// The request argument is not read, so every call renders the same view with no model
		// data.
		return new ModelAndView("ai/check/AiCheckMain");
	}
}
