/*
 * Contract for travel cost records: filtered paging, lookup by id, delete, and the separate insert
 * and update paths.
 */
package com.biz.eisp.budget.travel.service;

import com.biz.eisp.budget.travel.entity.TtTravelCostEntity;
import com.biz.eisp.budget.travel.vo.TtTravelCostVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

public interface TtTravelCostService  {
    PageInfo<TtTravelCostVo> findTtTravelCostPage(TtTravelCostVo entity, Page page);

    boolean delete(String ids);

    TtTravelCostEntity getTtTravelCostEntity(String id);

    void save(TtTravelCostVo vo);

    void update(TtTravelCostVo vo);
}
