/*
 * Opens the main frame of the activity detail report and passes clickFunctionId to the view as a
 * request attribute; no report data is loaded here.
 */
package com.biz.eisp.pay.reports.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 活动明细报表
 */
@Controller
@RequestMapping("/actDetailReportsPageController")
public class ActDetailReportsPageController{
	
	//进入主框页面
    @RequestMapping("goMain")
    public ModelAndView goMain(HttpServletRequest request,String clickFunctionId){  
    	request.setAttribute("clickFunctionId", clickFunctionId);
        return new ModelAndView("com/biz/eisp/pay/reports/actDetailReportsMain");
    }
}
