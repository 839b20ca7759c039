package com.biz.eisp.policy.dao;

import com.biz.eisp.pay.policy.entity.PayRMergeProdPolicyEntity;

import tk.mybatis.mapper.common.Mapper;

/**
 * @Title: DAO
 * @Description: 合并产品关联的政策 ---数据访问层
 */
public interface PayRMergeProdPolicyDao extends Mapper<PayRMergeProdPolicyEntity> {

}
