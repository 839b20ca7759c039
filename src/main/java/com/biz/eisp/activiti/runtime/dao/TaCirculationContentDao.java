package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaCirculationContentEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Contents of circulations.
 */
public interface TaCirculationContentDao extends CommonMapper<TaCirculationContentEntity> {
}
