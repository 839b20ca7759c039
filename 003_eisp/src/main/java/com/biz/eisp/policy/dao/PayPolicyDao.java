package com.biz.eisp.policy.dao;

import com.biz.eisp.pay.policy.entity.PayPolicyHeadEntity;
import com.biz.eisp.pay.policy.vo.PayPolicyVo;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

/**
 * 
 * 政策头数据访问层接口
 *
 */
public interface PayPolicyDao extends Mapper<PayPolicyHeadEntity>{
	/**
	 * 
	 * 查询政策列表
	* @param dmsPolicy
	* @return List<PayPolicyVo>
	*
	 */
	List<PayPolicyVo> findDmsPolicyList(PayPolicyVo dmsPolicy);

}
