package com.biz.eisp.policy.service;

import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.policy.entity.PayPolicyCalculationProcessEntity;
import com.biz.eisp.pay.policy.entity.PayPolicyCalculationResultEntity;
import com.biz.eisp.pay.policy.vo.PayPolicyCalculationParamVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 
 * 政策计算模块Service接口定义
 *
 */
public interface PayPolicyCalculationService {
	
	/**
	 * <p>Description: 政策计算</p>
	 * 
	 */
	void calculation(PayPolicyCalculationParamVo vo);
	
	/**
	 * <p>Description: 查询政策核算结果</p>
	 * @param page
	 * @param payPolicyCalculationResult
	 * @return
	 */
	PageInfo<PayPolicyCalculationResultEntity> findPayPolicyCalculationResultList(PayPolicyCalculationResultEntity payPolicyCalculationResult, Page page);
	
	/**
	 * <p>Description: 查询政策核算过程</p>
	 * @param page
	 * @param payPolicyCalculationProcess
	 * @return
	 */
	PageInfo<PayPolicyCalculationProcessEntity> findPayPolicyCalculationProcessList(PayPolicyCalculationProcessEntity payPolicyCalculationProcess, Page page);
	/**
	 * <p>Description: 获取政策适用的客户</p>
	 * @param policyCode
	 * @return
	 */
	List<TmCustomerVo> getCustomerByPolicyCode(String policyCode);
}
