/*
 * Opens the sale data list view and copies the tempUuid and lookdetail parameters onto request
 * attributes unchanged. A missing parameter leaves its attribute unset, because setAttribute with
 * null removes the attribute.
 */
package com.biz.eisp.pay.api;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ttApiSaleDataController")
@Controller
public class TtApiSaleDataController {

    @RequestMapping("goApiSaleDataMain")
    public ModelAndView goApiActMain(HttpServletRequest request, String tempUuid, String lookdetail) {
        request.setAttribute("tempUuid", tempUuid);
        request.setAttribute("lookdetail", lookdetail);
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/api/tpm/TtApiSaleDataListMain");
        return modelAndView;
    }
}
