package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.entity.activiti.ActHiTaskinstEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Engine table act_hi_taskinst (historic tasks).
 */
public interface ActHiTaskinstDao extends CommonMapper<ActHiTaskinstEntity> {
}
