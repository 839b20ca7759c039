package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.runtime.entity.TaCommunicateContentEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Contents of communications, one row a recipient.
 */
public interface TaCommunicateContentDao extends CommonMapper<TaCommunicateContentEntity> {
}
