/*
 * Persistence for TaListenerEntity: generic tk.mybatis CRUD plus one filtered list query.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaListenerEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

public interface TaListenerDao extends Mapper<TaListenerEntity>{
	/**
	 * Lists listener entities filtered by the fields of the given value object.
	 */
	List<TaListenerEntity> findTaListenerList(TaListenerVo listenerVo);
}
