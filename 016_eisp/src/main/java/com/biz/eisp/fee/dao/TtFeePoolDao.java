/*
 * Adds one custom query, getMaiList, to the generic mapper for the main fee pool table; its
 * argument is bound as "entity".
 */
package com.biz.eisp.fee.dao;

import com.biz.eisp.fee.entity.TtFeePoolEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 费用总池实现
 */
public interface TtFeePoolDao extends CommonMapper<TtFeePoolEntity> {
    public List<TtFeePoolEntity> getMaiList(@Param("entity") TtFeePoolEntity vo);
}
