package com.biz.eisp.collection.dao;

import com.biz.eisp.collection.entity.TsDirectoryInputEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper of 采集目录项执行值 (TS_DIRECTORY_INPUT).
 */
public interface TsDirectoryInputDao extends CommonMapper<TsDirectoryInputEntity> {

}
