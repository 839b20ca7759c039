package com.biz.eisp.budget.config.dao;

import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper for the detail rows of cost categories and fine types; CRUD only, via CommonMapper.
 */
public interface TtCostTypeFineDetailDao extends CommonMapper<TtCostTypeFineDetailEntity> {

}
