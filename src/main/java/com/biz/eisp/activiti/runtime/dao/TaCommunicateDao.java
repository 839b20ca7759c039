package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaCommunicateEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Communications (questions raised on a task).
 */
public interface TaCommunicateDao extends CommonMapper<TaCommunicateEntity> {
}
