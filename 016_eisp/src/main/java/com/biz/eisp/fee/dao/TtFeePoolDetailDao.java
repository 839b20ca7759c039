/*
 * Mapper for fee detail pool rows. It adds a ledger query taking a filter entity and a list query
 * filtered by a detail code.
 */
package com.biz.eisp.fee.dao;

import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 费用明细池实现
 */
public interface TtFeePoolDetailDao extends CommonMapper<TtFeePoolDetailEntity> {

    List<TtFeePoolDetailEntity> feeDetail(@Param("entity") TtFeePoolDetailEntity entity);

    List<TtFeePoolDetailEntity> list(@Param("poolDetailCode") String poolDetailCode);
}
