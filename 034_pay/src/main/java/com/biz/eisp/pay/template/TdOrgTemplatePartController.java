/*
 * Opens organization template part pages. Each handler is chosen by the presence of a named
 * request parameter, not by a path: a request to /tdOrgTemplatePartController carrying
 * goTdOrgTemplatePartForm reaches the form handler. The form handler loads an existing part
 * through PayTemplateFeign when an id is given.
 */
package com.biz.eisp.pay.template;

import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.pay.template.vo.TdOrgTemplatePartVo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/tdOrgTemplatePartController")
public class TdOrgTemplatePartController {

    @Autowired
    private PayTemplateFeign payTemplateFeign;

    /**
     * Matches any request to this controller that carries a goTdOrgTemplatePartMain parameter,
     * whatever its value.
     */
    @RequestMapping(params = "goTdOrgTemplatePartMain")
    public ModelAndView goTdTemplateMain(HttpServletRequest request){
        return new ModelAndView("com/biz/eisp/template/tdOrgTemplatePartMain");
    }

    @RequestMapping(params = "goTdOrgTemplatePartForm")
    public ModelAndView goTdOrgTemplatePartForm(TdOrgTemplatePartVo tdOrgTemplatePartVo,HttpServletRequest request){
        ModelAndView mv = new ModelAndView("com/biz/eisp/template/tdOrgTemplatePartForm");

        // For a blank id this empty VO is what reaches the view, so the attribute is set even for
        // a new part.
        TdOrgTemplatePartVo orgTemplatePartVo = new TdOrgTemplatePartVo();
        if(StringUtils.isNotBlank(tdOrgTemplatePartVo.getId())) {
            orgTemplatePartVo = ApiResultUtil.objResult(payTemplateFeign.findTdOrgTemplatePartById(tdOrgTemplatePartVo.getId()),true);

        }
        // Set under "orgTemplatePartVo" whether loaded or new.
        request.setAttribute("orgTemplatePartVo", orgTemplatePartVo);
        return mv;
    }

    @RequestMapping(params = "goTdTemplateOrgConfigMain")
    public ModelAndView goTdTemplateOrgConfigMain(HttpServletRequest request){
        return new ModelAndView("com/biz/eisp/template/tdOrgTemplatePartChoose");
    }
}
