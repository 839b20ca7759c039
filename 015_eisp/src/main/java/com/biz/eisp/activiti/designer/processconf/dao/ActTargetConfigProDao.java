/*
 * Persistence for ActTargetConfigProEntity, relying only on the generic CRUD methods of tk.mybatis
 * Mapper.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigProEntity;

import tk.mybatis.mapper.common.Mapper;

public interface ActTargetConfigProDao extends Mapper<ActTargetConfigProEntity>{
}
