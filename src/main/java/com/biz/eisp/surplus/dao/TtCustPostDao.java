package com.biz.eisp.surplus.dao;

import com.biz.eisp.surplus.entity.TtCustPostEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * TtCustPostDao
 */
public interface TtCustPostDao extends CommonMapper<TtCustPostEntity> {
}
