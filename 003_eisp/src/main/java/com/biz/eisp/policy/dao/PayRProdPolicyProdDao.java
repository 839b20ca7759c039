package com.biz.eisp.policy.dao;

import com.biz.eisp.pay.policy.entity.PayRProdPolicyProdEntity;

import tk.mybatis.mapper.common.Mapper;

/**
 * @Title: DAO
 * @Description: 产品关联的政策 ---数据访问层
 */
public interface PayRProdPolicyProdDao extends Mapper<PayRProdPolicyProdEntity> {

}
