package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Business objects, read and status-updated by the listeners.
 */
public interface TaBaseBusinessObjQueryDao extends CommonMapper<TaBaseBusinessObjQueryEntity> {
}
