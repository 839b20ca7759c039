/*
 * Mapper for fee pool detail rows, using only what CommonMapper inherits.
 */
package com.biz.eisp.fee.dao;

import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtFeePoolDetailDao extends CommonMapper<TtFeePoolDetailEntity> {

}
