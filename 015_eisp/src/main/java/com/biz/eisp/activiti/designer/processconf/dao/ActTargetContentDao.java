/*
 * Persistence for ActTargetContentEntity through tk.mybatis Mapper's generic CRUD methods, with no
 * custom queries added.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentEntity;

import tk.mybatis.mapper.common.Mapper;

public interface ActTargetContentDao extends Mapper<ActTargetContentEntity>{
}
