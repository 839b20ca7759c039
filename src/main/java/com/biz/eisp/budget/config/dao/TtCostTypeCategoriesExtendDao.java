package com.biz.eisp.budget.config.dao;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * Mapper for the extension fields of cost categories; CRUD only, via CommonMapper.
 */
public interface TtCostTypeCategoriesExtendDao extends CommonMapper<TtCostTypeCategoriesExtendEntity> {

}
