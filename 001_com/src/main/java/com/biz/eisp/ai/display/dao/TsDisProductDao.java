/*
 * Generic CommonMapper methods for TsDisProductEntity, with no queries of its own.
 */
package com.biz.eisp.ai.display.dao;

import com.biz.eisp.disproduct.entity.TsDisProductEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsDisProductDao extends CommonMapper<TsDisProductEntity> {

}
