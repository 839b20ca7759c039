/*
 * Returns the audit detail selection view with no data or attributes attached.
 */
package com.biz.eisp.api.tpm;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttApiAuditController")
public class TtApiAuditController {

	/**
	 * 跳转主页
	 * 
	 * @return
	 */
	@RequestMapping("goAuditDetailSelectMain")
	public ModelAndView goAuditDetailSelectMain(HttpServletRequest request) {
		// The request is not read; the view name is returned as is.
		return new ModelAndView("com/biz/eisp/audit/ttAuditDetailSelect");
	}		

}
