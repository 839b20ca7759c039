/*
 * Persistence for TaProcessNodeProEntity through tk.mybatis Mapper's generic CRUD methods only.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessNodeProDao extends Mapper<TaProcessNodeProEntity>{
}
