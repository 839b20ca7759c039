/*
 * Accepts one PayPolicyCalculationParamVo to calculate and returns nothing to the caller.
 */
package com.biz.eisp.policy.service;

import com.biz.eisp.pay.policy.vo.PayPolicyCalculationParamVo;

public interface PayPolicyCalculationAsyncService {

	public void execute(PayPolicyCalculationParamVo vo);
}
