package com.biz.eisp.policy.dao;

import com.biz.eisp.pay.policy.entity.PayProductPolicyAreaEntity;

import tk.mybatis.mapper.common.Mapper;

/**
 * @Title: DAO
 * @Description: 产品关联的区域 ---数据访问层
 */
public interface PayProductPolicyAreaDao extends Mapper<PayProductPolicyAreaEntity> {

}
