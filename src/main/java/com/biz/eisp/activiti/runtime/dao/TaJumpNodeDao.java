package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaJumpNodeEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Jumps made on running process instances (the node left and when).
 */
public interface TaJumpNodeDao extends CommonMapper<TaJumpNodeEntity> {
}
