/*
 * Returns the post-request main page and a table page, forwarding the request id to the table view
 * when one is supplied.
 */
package com.biz.eisp.base.postman.request.controller;

import com.biz.eisp.postman.request.vo.KnlPostRequestVo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/knlPostRequestController")
public class KnlPostRequestController {
    @RequestMapping("goKnlPostRequestMain")
    public ModelAndView goKnlPostRequestMain() {
        return new ModelAndView("com/biz/eisp/kernel/request/requestMain");
    }
    
    @RequestMapping("goKnlPostTable")
    public ModelAndView goKnlPostTable(HttpServletRequest request,KnlPostRequestVo vo) {
    	// Only a non-blank id is passed on as "id"; with no vo or a blank id the table view
    	// renders without it.
    	if(vo!=null&&StringUtils.isNotBlank(vo.getId())) {
    		request.setAttribute("id", vo.getId());
    	}
        return new ModelAndView("com/biz/eisp/kernel/request/requestTable");
    }
}
