package com.biz.eisp.policy.dao;

import com.biz.eisp.pay.policy.entity.PayPolicyCalculationProcessEntity;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

/**
 * 核算过程视图数据层访问接口定义
 *
 */
public interface PayPolicyCalculationProcessDao extends Mapper<PayPolicyCalculationProcessEntity>{
	
	/**
	 * <p>Description: 查询核算过程分页列表</p>
	 * @param payPolicyCalculationProcess
	 * @return
	 */
	List<PayPolicyCalculationProcessEntity> findPayPolicyCalculationProcessList(PayPolicyCalculationProcessEntity payPolicyCalculationProcess);
}
