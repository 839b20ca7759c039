package com.biz.eisp.policy.dao;

import com.biz.eisp.pay.policy.entity.PayPolicyCalculationResultEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

/**
 * 核算结果视图数据层访问接口定义
 *
 */
public interface PayPolicyCalculationResultDao extends  CommonMapper<PayPolicyCalculationResultEntity>{
	
	/**
	 * <p>Description: 查询核算结果分页列表</p>
	 * @param payPolicyCalculationResult
	 * @return
	 */
	List<PayPolicyCalculationResultEntity> findPayPolicyCalculationResultList(PayPolicyCalculationResultEntity payPolicyCalculationResult);
}
