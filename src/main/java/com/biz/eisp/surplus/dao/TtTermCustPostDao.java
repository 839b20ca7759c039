package com.biz.eisp.surplus.dao;

import com.biz.eisp.surplus.entity.TtTermCustPostEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * TtTermCustPostDao
 */
public interface TtTermCustPostDao extends CommonMapper<TtTermCustPostEntity> {
}
