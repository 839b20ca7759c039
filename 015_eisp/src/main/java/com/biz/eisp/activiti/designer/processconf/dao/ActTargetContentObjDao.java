/*
 * Persistence for ActTargetContentObjEntity through tk.mybatis Mapper's generic CRUD methods, with
 * no custom queries added.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentObjEntity;

import tk.mybatis.mapper.common.Mapper;

public interface ActTargetContentObjDao extends Mapper<ActTargetContentObjEntity>{
}
