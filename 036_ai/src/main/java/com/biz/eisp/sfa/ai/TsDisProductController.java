/*
 * Returns the view name for the terminal sales movement statistics page, so Spring's view resolver
 * renders it.
 */
package com.biz.eisp.sfa.ai;

import javax.servlet.http.HttpServletRequest;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 终端动销统计跳转
 * @Title:TsDisProductController
 */
@Scope("prototype")
@Controller
@RequestMapping(value = "/tsDisProductController")
public class TsDisProductController {
	@RequestMapping("goDisProductMain")
	public String goDisProductMain(HttpServletRequest request, Model model) {
		// The returned string is a view name, not a URL or a redirect.
		return "com/biz/eisp/sfa/visitnote/goDisProductMain";
	}
}
