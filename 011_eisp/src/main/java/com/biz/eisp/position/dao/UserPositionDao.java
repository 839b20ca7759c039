/*
 * Mapper for user-position links that uses only CommonMapper's inherited operations.
 */
package com.biz.eisp.position.dao;

import com.biz.eisp.position.entity.TmUserPositionEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface UserPositionDao extends CommonMapper<TmUserPositionEntity> {
}
