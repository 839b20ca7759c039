/*
 * Persistence for TaProcessNodeAuthProEntity through tk.mybatis Mapper's generic CRUD methods
 * only.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeAuthProEntity;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessNodeAuthProDao extends Mapper<TaProcessNodeAuthProEntity>{
}
