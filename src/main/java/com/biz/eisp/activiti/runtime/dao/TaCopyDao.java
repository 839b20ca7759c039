package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaCopyEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Carbon copies sent to positions.
 */
public interface TaCopyDao extends CommonMapper<TaCopyEntity> {
}
