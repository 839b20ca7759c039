/*
 * Maps goTtActAdvanceDetailMain under ttActAdvanceDetailController to the advance detail list view
 * and returns it by name, setting no model data or request attributes.
 */
package com.biz.eisp.pay.advance.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName: TtActAdvanceDetailController
 * @Description: (预入库) 活动明细主界面
 */
@RequestMapping("ttActAdvanceDetailController")
@Controller
public class TtActAdvanceDetailController {
    @RequestMapping("goTtActAdvanceDetailMain")
    public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/advance/TtActAdvanceDetailMain");
        return modelAndView;
    }
}
