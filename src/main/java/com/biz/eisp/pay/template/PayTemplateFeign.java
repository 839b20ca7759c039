/*
 * Declares a Feign client for crm-pay that puts the pay prefix before every path. When feign.urlip
 * is unset, the empty url makes Spring Cloud find the service by name. contextId keeps this client
 * apart from other clients also named crm-pay, such as PayPolicyFeign. Each of the four methods
 * sends a GET request with id as a query parameter and returns the remote AjaxJson wrapper.
 */
package com.biz.eisp.pay.template;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.template.vo.TdOrgTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplateConfigVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplateVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Template lookups by id on crm-pay under /pay-api (tdApiTemplateController, tdApiOrgTemplatePartController).
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "payTemplateFeign", name = "crm-pay", path = "pay", contextId = "payTemplateFeign")
public interface PayTemplateFeign {

    /**
     * The full request path becomes
     * /pay/pay-api/tdApiTemplateController/findTdTemplateById?id=<id>.
     */
    @GetMapping("/pay-api/tdApiTemplateController/findTdTemplateById")
    AjaxJson<TdTemplateVo> findTdTemplateById(@RequestParam("id") String id);

    @GetMapping("/pay-api/tdApiTemplateController/findTdTemplatePartById")
    AjaxJson<TdTemplatePartVo> findTdTemplatePartById(@RequestParam("id") String id);

    @GetMapping("/pay-api/tdApiTemplateController/findTdTemplateConfigById")
    AjaxJson<TdTemplateConfigVo> findTdTemplateConfigById(@RequestParam("id") String id);

    @GetMapping("/pay-api/tdApiOrgTemplatePartController/findTdOrgTemplatePartById")
    AjaxJson<TdOrgTemplatePartVo> findTdOrgTemplatePartById(@RequestParam("id") String id);
}
