package com.biz.eisp.budget.config.dao;

import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper of TtBudgetSubjectsEntity; CRUD only, via CommonMapper.
 */
public interface TtBudgetSubjectsDao extends CommonMapper<TtBudgetSubjectsEntity> {

}
