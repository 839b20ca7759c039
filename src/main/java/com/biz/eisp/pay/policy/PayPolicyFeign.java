package com.biz.eisp.pay.policy;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.policy.vo.PayPolicyVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartNoShowVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Rebate policy lookups on crm-pay under /pay-api (payPolicyApiController, payPolicyFormulaApiController).
 */
@FeignClient(url = "${feign.urlip:}", qualifier = "payPolicyFeign", name = "crm-pay", path = "pay", contextId = "payPolicyFeign")
public interface PayPolicyFeign {

    /**
     * The policy with its products, areas and formulas, in obj.
     */
    @PostMapping("/pay-api/payPolicyApiController/getPayPolicyVoInfoById")
    AjaxJson<PayPolicyVo> getPayPolicyVoInfoById(@RequestParam("id") String id);

    /**
     * The template parts a policy formula may use, in objList.
     */
    @PostMapping("/pay-api/payPolicyFormulaApiController/findPayPolicyTemplateList")
    AjaxJson<TdTemplatePartNoShowVo> findPayPolicyTemplateList();
}
