package com.biz.eisp.collection.dao;

import com.biz.eisp.collection.entity.TsRDirectoryInputEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper of 目录与输入项关系 (TS_R_DIRECTORY_INPUT).
 */
public interface TsRDirectoryInputDao extends CommonMapper<TsRDirectoryInputEntity> {

}
