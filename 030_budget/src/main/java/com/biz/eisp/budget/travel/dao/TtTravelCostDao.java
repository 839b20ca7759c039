/*
 * Mapper for travel cost rows, with only the inherited generic CRUD.
 */
package com.biz.eisp.budget.travel.dao;

import com.biz.eisp.budget.travel.entity.TtTravelCostEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtTravelCostDao extends CommonMapper<TtTravelCostEntity> {
}
