/*
 * Returns the policy template entries as a list of TdTemplatePartNoShowVo.
 */
package com.biz.eisp.policy.service;

import com.biz.eisp.pay.template.vo.TdTemplatePartNoShowVo;

import java.util.List;

public interface PayPolicyFormulaService {
    List<TdTemplatePartNoShowVo> findPayPolicyTemplateList();
}
