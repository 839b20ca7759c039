/*
 * Persistence for TaProcessPageEntity using only tk.mybatis Mapper's generic CRUD methods.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessPageEntity;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessPageDao extends Mapper<TaProcessPageEntity>{
}
