/*
 * Gives database access to collection info entities; every query method comes from the inherited
 * CommonMapper.
 */
package com.biz.eisp.budget.collectioninfo.dao;

import com.biz.eisp.budget.collectioninfo.entity.TtCollectionInfoEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtCollectionInfoDao extends CommonMapper<TtCollectionInfoEntity> { }
