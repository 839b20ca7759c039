/*
 * Mapper for fee pool records, using only what CommonMapper inherits.
 */
package com.biz.eisp.fee.dao;

import com.biz.eisp.fee.entity.TtFeePoolEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtFeePoolDao extends CommonMapper<TtFeePoolEntity> {

}
