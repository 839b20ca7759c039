/*
 * Serves the audit list page and the audit add/edit form. When an id is given, the form handler
 * loads the audit through TtAuditFeign and reuses its stored temporary key; otherwise it makes a
 * new "tempuuid"-prefixed key. It also passes through lookdetail and clickFunctionId. Whether tabs
 * are shown is decided by an optional TtAuditTabsDisplay bean.
 */
package com.biz.eisp.pay.audit.controller;

import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.pay.audit.TtAuditFeign;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName: TtAuditController
 * @Description: (活动监察单) 费用使用界面
 */
@Controller
@RequestMapping("/ttAuditController")
public class TtAuditController {

    @Autowired
    private TtAuditFeign ttAuditFeign;
    /**
     * This bean is optional. When no bean of this type exists the field stays null and the form
     * falls back to showing tabs.
     */
    @Autowired(required = false)
    private TtAuditTabsDisplay ttAuditTabsDisplay;

    @RequestMapping("goTtAuditMain")
    public ModelAndView goTtAuditMain(HttpServletRequest request) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/TtAuditMain");
        return modelAndView;
    }

    @RequestMapping("goUpdateOrAdd")
    public ModelAndView goUpdateOrAdd(HttpServletRequest request, TtAuditVo vo, String lookdetail) {
        TtAuditEntity entity = new TtAuditEntity();
        String tempUuid = "";
        // A blank id means add mode. A present id means edit mode, and the key then comes from the
        // stored record, so edits keep the key created at first save.
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = (TtAuditEntity) ttAuditFeign.selectByPrimaryKey(vo.getId()).getObj();
            tempUuid = entity.getTempUuid();
        } else {
            tempUuid = "tempuuid" + UUIDGenerator.generate();
        }
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        request.setAttribute("lookdetail", lookdetail);
        request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
        if (Objects.nonNull(ttAuditTabsDisplay)) {
            // The bean receives the request-bound vo, not the loaded entity, so its decision can
            // rest only on submitted parameters.
            request.setAttribute("tabs", ttAuditTabsDisplay.tabsDisplay(vo));
        } else {
            request.setAttribute("tabs", true);
        }
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/TtAuditForm");
        return modelAndView;
    }
}
