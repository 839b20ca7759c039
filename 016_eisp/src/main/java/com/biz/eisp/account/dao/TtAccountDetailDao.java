/*
 * Mapper for TtAccountDetailEntity; every method is inherited from CommonMapper.
 */
package com.biz.eisp.account.dao;

import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtAccountDetailDao extends CommonMapper<TtAccountDetailEntity>{
}
