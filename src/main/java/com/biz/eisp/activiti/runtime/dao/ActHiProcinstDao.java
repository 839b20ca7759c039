package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.entity.activiti.ActHiProcinstEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Engine table act_hi_procinst (historic process instances).
 */
public interface ActHiProcinstDao extends CommonMapper<ActHiProcinstEntity> {
}
