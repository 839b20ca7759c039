package com.biz.eisp.policy.resolver;

import com.biz.eisp.pay.policy.vo.PayPolicyCalculationParamVo;

/**
 * 
 * 政策变量解析器
 *
 */
public interface PayPolicyVariableResolver {
	
	/**
	 * <p>Description: 变量值抽象方法</p>
	 * @param payPolicyCalculationVo
	 * @return
	 */
	public Object resolver(PayPolicyCalculationParamVo payPolicyCalculationVo);

}
