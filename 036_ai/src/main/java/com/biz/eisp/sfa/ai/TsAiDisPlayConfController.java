/*
 * Routes browser requests to the display configuration list page and its edit form. Neither
 * handler builds model data. The form handler only passes the record id along, so the page itself
 * fetches what it shows.
 */
package com.biz.eisp.sfa.ai;

import com.biz.eisp.sfa.TsAiDisplayFegin;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("tsAiDisPlayConfController")
@Controller
public class TsAiDisPlayConfController {
	
	@Autowired
	private TsAiDisplayFegin tsAiDisplayFegin;
	
	/**
	 * 陈列配置维护页面跳转
	 *
	 */
	@RequestMapping("goTsAIDisPlayConfMain")
	public ModelAndView goTsAIDisPlayConfMain(HttpServletRequest request) {
		return new ModelAndView("ai/display/TsAiDisPlayConfMain");
	}
	
	/**
	 * 陈列配置编辑页面跳转
	 *
	 */
	@RequestMapping("goTsAIDisPlayConfForm")
	public ModelAndView goTsAIDisPlayConfForm(HttpServletRequest request,Integer id) {
		// The id is stored as a request attribute so that the form view can read it. When the
		// request carries no id parameter, the Integer binds to null.
		request.setAttribute("id", id);
		return new ModelAndView("ai/display/TsAiDisPlayConfForm");
	}
}
