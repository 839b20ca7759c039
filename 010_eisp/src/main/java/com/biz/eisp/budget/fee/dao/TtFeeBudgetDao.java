package com.biz.eisp.budget.fee.dao;

import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Generic mapper supplies the standard CRUD queries for the fee budget table.
 */
public interface TtFeeBudgetDao extends CommonMapper<TtFeeBudgetEntity> {
}
