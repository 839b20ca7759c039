package com.biz.eisp.policy.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.customer.TmCustomerVo;

/**
 * 客户查询接口（提供外部）
 */
public interface PayPolicyCalcQueryCustomer {
	/**
	 * <p>Description: 根据登录人当前组织机构code 查询其下的所有客户(eisp客户)</p>
	 * 
	 * @param orgCodes 组织机构code
	 * @return
	 */
	AjaxJson<TmCustomerVo> findCustomerByOrgCodes(String orgCodes);
	
	
}
