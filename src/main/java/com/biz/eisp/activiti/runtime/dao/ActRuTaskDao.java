package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.entity.activiti.ActRuTaskEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Engine table act_ru_task (running tasks).
 */
public interface ActRuTaskDao extends CommonMapper<ActRuTaskEntity> {
}
