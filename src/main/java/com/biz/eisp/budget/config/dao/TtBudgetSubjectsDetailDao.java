package com.biz.eisp.budget.config.dao;

import com.biz.eisp.budget.config.entity.TtBudgetSubjectsDetailEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper of TtBudgetSubjectsDetailEntity; CRUD only, via CommonMapper.
 */
public interface TtBudgetSubjectsDetailDao extends CommonMapper<TtBudgetSubjectsDetailEntity> {

}
