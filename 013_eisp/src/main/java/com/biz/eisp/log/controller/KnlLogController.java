/*
 * Returns log pages and routes the audit task log request. When a KnlLogExtendController subclass
 * exists as a bean it builds that view; otherwise a default task log page is shown with the id in
 * the model.
 */
package com.biz.eisp.log.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 显示流程日志信息
 */
@Controller
@RequestMapping("/knlLogController")
public class KnlLogController  {
	/**
	 * required=false lets the context start without any subclass bean; the field then stays null,
	 * which goAuditTaskLogs checks.
	 */
	@Autowired(required=false)
	private KnlLogExtendController knlLogExtendController ;
	
	@RequestMapping("goShowLog")
    public ModelAndView goShowLog(HttpServletRequest request,String id) {
        // Only a non-blank id is exposed, under the key "businessKey".
        if(StringUtils.isNotBlank(id))
        	request.setAttribute("businessKey", id);
        return new ModelAndView("com/biz/eisp/knlLog");
    }
	
	@RequestMapping("goKnlIog")
    public ModelAndView goKnlIog() {
        return new ModelAndView("com/biz/eisp/log/logMain");
    }
	
	@RequestMapping("goAuditTaskLogs")
	public ModelAndView goAuditTaskLogs(Model model,String id) {
		// without an extension bean, fall back to the default task log page
		if(knlLogExtendController==null) {
			model.addAttribute("id", id);
			return new ModelAndView("com/biz/eisp/TtTaskLog");
		}
		// The extension receives the same Model and id and picks the view itself.
		return knlLogExtendController.goBpmLogMain(model, id);
	}
}
