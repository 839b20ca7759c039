/*
 * Serves two audit detail pages. The first is a selection list that loads the audit record by id
 * through TtAuditFeign. The second is an upload page for the chosen detail ids. Both pass the
 * temporary key through, and both switch to view-only behaviour when lookdetail equals the literal
 * "lookdetail".
 */
package com.biz.eisp.pay.audit.controller;

import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.pay.audit.TtAuditFeign;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName: TtAuditActDetailController
 * @Description: (活动监察单明细) 费用使用界面
 */
@Controller
@RequestMapping("/ttAuditActDetailController")
public class TtAuditActDetailController {

    @Autowired
    private TtAuditFeign ttAuditFeign;

    @RequestMapping("goTtAuditActDetailMain")
    public ModelAndView goTtAuditActDetailMain(HttpServletRequest request, String tempUuid, String id, String lookdetail) {
        request.setAttribute("tempUuid", tempUuid);
        TtAuditEntity entity = new TtAuditEntity();
        // A blank or missing id leaves vo as an empty TtAuditEntity and skips the service call.
        if (StringUtils.isNotBlank(id)) {
            entity = (TtAuditEntity) ttAuditFeign.selectByPrimaryKey(id).getObj();
        }
        request.setAttribute("vo", entity);
        // Only the exact value "lookdetail" sets load to "detail". Any other value, including
        // null, leaves load unset while lookdetail is still passed on.
        if ("lookdetail".equals(lookdetail)) {
            request.setAttribute("load", "detail");
        }
        request.setAttribute("lookdetail", lookdetail);
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/TtActDetailSelectMain");
        return modelAndView;
    }

    @RequestMapping("goTtAuditActDetailUpload")
    public ModelAndView goTtAuditActDetailUpload(HttpServletRequest request, String ids, String lookdetail, String tempUuid) {
        request.setAttribute("ids", ids);
        request.setAttribute("tempUuid", tempUuid);
        // editable is the inverse of the view-only check, so a null or any other lookdetail value
        // gives true.
        request.setAttribute("editable", !"lookdetail".equals(lookdetail));
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/TtAuditDetailUpload");
        return modelAndView;
    }
}
