package com.biz.eisp.budget.config.dao;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesFineEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper of TtCostTypeCategoriesFineEntity; CRUD only, via CommonMapper.
 */
public interface TtCostTypeCategoriesFineDao extends CommonMapper<TtCostTypeCategoriesFineEntity> {

}
