/*
 * Generic CRUD for TaProcessVariableProEntity, an entity imported from the businessconf package.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableProEntity;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessVariableProDao extends Mapper<TaProcessVariableProEntity>{
}
