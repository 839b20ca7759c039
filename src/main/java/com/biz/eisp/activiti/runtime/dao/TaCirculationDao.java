package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaCirculationEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Circulations of a process instance to positions.
 */
public interface TaCirculationDao extends CommonMapper<TaCirculationEntity> {
}
