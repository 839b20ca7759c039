/*
 * Exposes one POST endpoint that returns the rebate policy template list from
 * PayPolicyFormulaService as the object list of an AjaxJson envelope.
 */
package com.biz.eisp.api;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.template.vo.TdTemplatePartNoShowVo;
import com.biz.eisp.policy.service.PayPolicyFormulaService;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "返利政策模块列表", description = "DMS-API 返利政策模块列表-相关接口")
@RestController
@RequestMapping("/pay-api/payPolicyFormulaApiController")
public class PayPolicyFormulaApiController {

    @Autowired
    private PayPolicyFormulaService payPolicyFormulaService;
    
    /**
     * 返利政策模板
     * @return
     */
    @PostMapping("/findPayPolicyTemplateList")
    public AjaxJson<TdTemplatePartNoShowVo> findPayPolicyTemplateList(){
        AjaxJson<TdTemplatePartNoShowVo> ajaxJson = new AjaxJson<TdTemplatePartNoShowVo>();
        // There is no try/catch, so a service exception propagates to Spring instead of becoming a
        // failed envelope. The list goes into objList and obj stays unset.
        ajaxJson.setObjList(payPolicyFormulaService.findPayPolicyTemplateList());
        return ajaxJson;
    }
}
