/*
 * Single endpoint that records which post maps to a customer and terminal pair for a
 * reimbursement, by passing the three codes to the customer post service.
 */
package com.biz.eisp.budget.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.surplus.Service.TtCustPostService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("ttApiCustPostController")
@Controller
public class TtApiCustPostController {
    @Autowired
    private TtCustPostService ttCustPostService;


    /**
     * 报销保存码表终端对应岗位信息
     * @param businessCode 业务编码
     * @param customerCode 码表客户编码
     * @param terminalCode 码表终端编码
     * @return AjaxJson
     * @see TtCustPostService#saveCustTermPost(String, String, String)
     */
    @GetMapping("saveCustTermPost")
    @ResponseBody
    public AjaxJson saveCustTermPost(@RequestParam("businessCode") String businessCode, @RequestParam(
        "customerCode") String customerCode, @RequestParam("terminalCode") String terminalCode){
        // The service returns nothing, so the caller gets a fresh AjaxJson. Exceptions from the
        // service are not caught here.
        AjaxJson ajaxJson = new AjaxJson();
        ttCustPostService.saveCustTermPost(businessCode, customerCode, terminalCode);
        return ajaxJson;
    }
}
