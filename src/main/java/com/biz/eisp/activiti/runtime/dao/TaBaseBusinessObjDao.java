package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Business objects that started a process.
 */
public interface TaBaseBusinessObjDao extends CommonMapper<TaBaseBusinessObjEntity> {
}
