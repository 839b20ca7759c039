package com.biz.eisp.collection.dao;

import com.biz.eisp.collection.entity.TsDirectoryConfigEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper of 证照目录 (TS_DIRECTORY_CONFIG).
 */
public interface TsDirectoryConfigDao extends CommonMapper<TsDirectoryConfigEntity> {

}
