/*
 * Serves one page request that opens the customer-organization selection view and passes a
 * single-select flag to it as a request attribute.
 */
package com.biz.eisp.mdm;

import com.biz.eisp.base.common.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Title: Controller
 * @Description: tm_cust_org
 */
@Controller
@RequestMapping("tmApiCustOrgController")
public class TmApiCustOrgController{

    @RequestMapping("goCustOrgSelectMain")
    public ModelAndView goCustOrgSelectMain(HttpServletRequest request, String singleSelect){
        // When StringUtil reports the parameter empty, it is set to the string "true", so the view
        // opens in single-select mode; a given "false" is passed on unchanged.
        singleSelect = StringUtil.isEmpty(singleSelect) ? "true":singleSelect;
        request.setAttribute("singleSelect", singleSelect);
        return new ModelAndView("com/biz/eisp/api/mdm/TmCustOrgListMain");
    }

}
