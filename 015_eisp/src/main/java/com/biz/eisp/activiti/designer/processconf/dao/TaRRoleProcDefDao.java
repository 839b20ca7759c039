package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaRRoleProcDefEntity;

import tk.mybatis.mapper.common.Mapper;

/**
 * Plain tk.mybatis Mapper for TaRRoleProcDefEntity, with no custom queries.
 */
public interface TaRRoleProcDefDao extends Mapper<TaRRoleProcDefEntity> {
}
