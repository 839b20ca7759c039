/*
 * Persistence for TaProcessProEntity using only tk.mybatis Mapper's generic CRUD methods.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessProEntity;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessProDao extends Mapper<TaProcessProEntity>{
}
