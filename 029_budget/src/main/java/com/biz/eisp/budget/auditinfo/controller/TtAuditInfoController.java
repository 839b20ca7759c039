/*
 * Serves the audit info pages: a list view, a dictionary picker, and one form used for both
 * creating and editing. goSaveOrUpdate chooses between create and edit by the id parameter. It
 * fetches the existing record through TtAuditInfoFeign only when an id is given and exposes it as
 * "vo".
 */
package com.biz.eisp.budget.auditinfo.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.auditinfo.TtAuditInfoFeign;
import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttAuditInfoController")
public class TtAuditInfoController {
    @Autowired
    private TtAuditInfoFeign ttAuditInfoFeign;

    /**
     * 主菜单首页
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "goMain")
    public ModelAndView goMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/auditinfo/auditInfoMain");
    }

    /**
     * 新增修改页面跳转
     *
     * @param request
     * @param clickFunctionId
     * @return
     */
    @RequestMapping(value = "goSaveOrUpdate")
    public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id, String clickFunctionId) {
        // load is normalised so the view always gets a string: a null or empty parameter becomes
        // "", and any other value is kept.
        String load = request.getParameter("load");
        if (StringUtil.isEmpty(load)) {
            load = "";
        }
        request.setAttribute("load", load);

        request.setAttribute("clickFunctionId", clickFunctionId);
        // With no id the form opens blank for a new record. With an id such as "abc",
        // getEntity("abc") is called and the object it wraps is stored under "vo".
        if (StringUtil.isNotEmpty(id)) {
            AjaxJson<TtAuditInfoEntity> ajaxJson = ttAuditInfoFeign.getEntity(id);
            TtAuditInfoEntity entity = ajaxJson.getObj();
            request.setAttribute("vo", entity);
        }
        return new ModelAndView("com/biz/eisp/budget/auditinfo/auditInfoForm");
    }

    /**
     * 选择稽核信息字典
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "goSelectDict")
    public ModelAndView goSelectDict(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/auditinfo/auditInfoSelect");
    }
}
