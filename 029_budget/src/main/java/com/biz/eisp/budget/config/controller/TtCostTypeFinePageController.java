/*
 * A single page endpoint opens the fine picker filtered by a product group. It passes custGroup
 * through and supplies defaults for two selection flags.
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttCostTypeFinePageController")
public class TtCostTypeFinePageController {
    
    /**
     * 根据商品分组查询商品政策
     * 引用此页面需要引入下面参数
     * @param request
     * custGroup 商品分组的ID 
     * checkbox true多选   false单选
     * @return
     */
    @RequestMapping(value="goFineMainSelectByCustGroup")
    public ModelAndView goFineMainSelectByCustGroup(HttpServletRequest request){
        request.setAttribute("custGroup",request.getParameter("custGroup"));
        String checkbox = request.getParameter("checkbox");
        // isBlank also treats a whitespace-only value as missing. checkbox defaults to "false" and
        // singleSelect to "true", so a request carrying only custGroup produces a single-choice
        // list without checkboxes.
        checkbox = StringUtil.isBlank(checkbox) ? "false" : checkbox;
        String singleSelect = request.getParameter("singleSelect");
        singleSelect = StringUtil.isBlank(singleSelect) ? "true" : singleSelect;
        request.setAttribute("singleSelect",singleSelect);
        request.setAttribute("checkbox",checkbox);
        return new ModelAndView("com/biz/eisp/budget/config/fineMainSelectByCustGroup");
    }
    
}
