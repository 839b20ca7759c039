package com.biz.eisp.collection.dao;

import com.biz.eisp.collection.entity.TsInputConfigEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper of 采集输入项模版 (TS_INPUT_CONFIG).
 */
public interface TsInputConfigDao extends CommonMapper<TsInputConfigEntity> {

}
