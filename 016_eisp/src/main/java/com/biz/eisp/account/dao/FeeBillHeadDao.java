/*
 * Mapper for FeeBillHeadEntity; every method is inherited from CommonMapper.
 */
package com.biz.eisp.account.dao;

import com.biz.eisp.account.entity.FeeBillHeadEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface FeeBillHeadDao  extends CommonMapper<FeeBillHeadEntity>{
}
