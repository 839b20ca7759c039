/*
 * Persistence for TaProcessNodeEntity, adding one lookup keyed by a process instance id.
 */
package com.biz.eisp.activiti.designer.processconf.dao;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeEntity;

import java.util.List;

import tk.mybatis.mapper.common.Mapper;

public interface TaProcessNodeDao extends Mapper<TaProcessNodeEntity>{
    /**
     * Returns the node entities found for the given process instance id.
     */
    List<TaProcessNodeEntity> findAllNodeByInst(String processInstId);
}
