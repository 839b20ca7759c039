/*
 * Persistence for TaProcessOrgPageEntity through tk.mybatis Mapper's generic CRUD methods only.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessOrgPageEntity;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessOrgPageDao extends Mapper<TaProcessOrgPageEntity>{
}
