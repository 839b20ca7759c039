/*
 * Opens the request record main page, giving the view the caller's id under the key "headId" when
 * it is not blank.
 */
package com.biz.eisp.base.postman.request.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/knlRequestRecordController")
public class KnlRequestRecordController {
    @RequestMapping("goKnlRequestRecordMain")
    public ModelAndView goKnlPostRequestMain(HttpServletRequest request,String id) {
    	// Null, empty or whitespace-only ids leave "headId" unset.
    	if(StringUtils.isNotBlank(id)) {
    		request.setAttribute("headId", id);
    	}
        return new ModelAndView("com/biz/eisp/kernel/request/requestRecordMain");
    }

}
