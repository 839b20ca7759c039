/*
 * Serves the notice page: a prototype-scoped controller whose one handler returns the notice main
 * view name without reading the request or filling the model.
 */
package com.biz.eisp.sfa.notice;

import javax.servlet.http.HttpServletRequest;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 公告通知
 *
 */
@Scope("prototype")
@Controller
@RequestMapping("/tsNoticeController")
public class TsNoticeController {

    @RequestMapping("goMain")
    public String goMain(HttpServletRequest request, Model model) {
        return "notice/goMain";
    }

}
