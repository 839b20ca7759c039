package com.biz.eisp.policy.service;

import com.biz.eisp.pay.policy.entity.PayPolicyCalculationResultEntity;
import com.biz.eisp.pay.policy.vo.PayPolicyCalculationParamVo;

/**
 * 
 * 政策核算结果记录接口
 *
 */
public interface PayPolicyCalculationResultInsert {
	
	/**
	 * <p>Description: 核算结果入库</p>
	 * @param paramVo
	 * @param result
	 * @return
	 */
	String insertResult(PayPolicyCalculationParamVo paramVo,PayPolicyCalculationResultEntity result);

}
