package com.biz.eisp.budget.income.dao;

import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * 收入预算mapper接口
 *
 */
public interface TtIncomeBudgetDao extends CommonMapper<TtIncomeBudgetEntity> {
}
