package com.biz.eisp.activiti.user.dao;

import com.biz.eisp.activiti.entity.activiti.ActIdUserEntity;

import tk.mybatis.mapper.common.Mapper;

/**
 * activiti用户 持久层接口
 */
public interface ActIdUserDao extends Mapper<ActIdUserEntity> {

}
