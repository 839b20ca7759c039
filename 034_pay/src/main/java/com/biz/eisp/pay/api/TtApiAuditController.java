/*
 * Maps goAuditDetailSelectMain under /ttApiAuditController to the audit detail selection view and
 * returns it by name, with no model data or request attributes set.
 */
package com.biz.eisp.pay.api;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName: TtApiAuditController
 * @Description: (预入库) 费用使用界面
 */
@RequestMapping("/ttApiAuditController")
@Controller
public class TtApiAuditController {

    @RequestMapping("goAuditDetailSelectMain")
    public ModelAndView goAuditDetailSelectMain(HttpServletRequest request) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/ttAuditDetailSelect");
        return modelAndView;
    }
}
