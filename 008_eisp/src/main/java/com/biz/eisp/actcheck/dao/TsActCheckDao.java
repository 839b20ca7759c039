/*
 * Mapper for TsActCheckEntity rows; it adds no queries beyond CommonMapper.
 */
package com.biz.eisp.actcheck.dao;

import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsActCheckDao extends CommonMapper<TsActCheckEntity> {
}
