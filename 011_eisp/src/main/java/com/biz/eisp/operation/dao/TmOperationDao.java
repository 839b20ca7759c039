package com.biz.eisp.operation.dao;

import com.biz.eisp.mdm.entity.TmOperationEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 按钮Dao
 */
public interface TmOperationDao extends CommonMapper<TmOperationEntity> {

}
