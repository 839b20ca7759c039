/*
 * Opens the attachment list page and the file preview page, putting selected request parameters
 * onto the returned ModelAndView as model entries.
 */
package com.biz.eisp.budget.attachment.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("budgetAttachmentPageController")
public class BudgetAttachmentPageController {
	
    /**
     * 附件页面
     * @param request
     * @return
     */
    @RequestMapping(value = "goBudgetAttachmentMain")
	public ModelAndView goBudgetAttachmentMain(HttpServletRequest request) {
    	ModelAndView mv = new ModelAndView("com/biz/eisp/budget/attachment/attachmentMain");
		// These values go into the model instead of request attributes, and an absent parameter is
		// added as a null entry.
		mv.addObject("businessKey",request.getParameter("businessKey"));
		mv.addObject("attachmentType",request.getParameter("attachmentType"));
		mv.addObject("load",request.getParameter("load"));
		return mv;
	}
    /**
     * 预览文件
     * @param request
     * @return
     */
    @RequestMapping(value = "goPreviewFileMain")
    public ModelAndView goPreviewFileMain(HttpServletRequest request) {
    	ModelAndView mv = new ModelAndView("com/biz/eisp/budget/attachment/previewFileMain");
    	// urlPath is forwarded exactly as the caller sent it, so the preview page decides what to
    	// load from it.
    	mv.addObject("urlPath",request.getParameter("urlPath"));
    	return mv;
    }
}
