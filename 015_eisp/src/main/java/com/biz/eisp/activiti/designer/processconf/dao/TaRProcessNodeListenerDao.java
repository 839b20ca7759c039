/*
 * Persistence for the process-node-listener relation entity, plus a query returning listeners
 * linked to nodes.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaListenerEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaRProcessNodeListenerEntity;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

public interface TaRProcessNodeListenerDao extends Mapper<TaRProcessNodeListenerEntity> {
	/**
	 * Takes no arguments and returns TaListenerEntity rows rather than the relation entity this
	 * mapper is typed on.
	 */
	List<TaListenerEntity> findAllListenerRelatedByNode();
}
