/*
 * Serves three estimate extract pages: a list, a selection view and an add/edit form. Each page
 * echoes the clickFunctionId request parameter back as an attribute. Only the form handler calls
 * TtEstimateExtractFeign, and it loads the record only when an id is supplied.
 */
package com.biz.eisp.pay.estimate.controller;

import com.biz.eisp.pay.estimate.TtEstimateExtractFeign;
import com.biz.eisp.pay.estimate.entity.TtEstimateExtractEntity;
import com.biz.eisp.pay.estimate.vo.TtEstimateExtractVo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttEstimateExtractController")
public class TtEstimateExtractController {

    @Autowired
    private TtEstimateExtractFeign ttEstimateExtractFeign;

    @RequestMapping("goTtEstimateExtractMain")
    public ModelAndView goTtEstimateExtractMain(HttpServletRequest request) {
        // getParameter returns null when clickFunctionId is absent, and setting a null attribute
        // removes it, so the page then sees no value.
        request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
        return new ModelAndView("com/biz/eisp/pay/estimate/ttEstimateExtractMain");
    }

    @RequestMapping("goSelectTtEstimateExtract")
    public ModelAndView goSelectTtEstimateExtract(HttpServletRequest request) {
        request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
        return new ModelAndView("com/biz/eisp/pay/estimate/ttEstimateExtractSelect");
    }

    @RequestMapping("goSaveOrUpdate")
    public ModelAndView goSaveOrUpdate(HttpServletRequest request, TtEstimateExtractVo vo) {
        request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
        // For a new record the vo attribute is not set at all, unlike the audit and advance forms,
        // which place an empty entity. No temporary key is created here either.
        if (vo != null && StringUtils.isNotBlank(vo.getId())) {
            TtEstimateExtractEntity entity = (TtEstimateExtractEntity) ttEstimateExtractFeign.getTtEstimateExtractEntity(vo.getId()).getObj();
            request.setAttribute("vo", entity);
        }
        return new ModelAndView("com/biz/eisp/pay/estimate/ttEstimateExtractForm");
    }
}
