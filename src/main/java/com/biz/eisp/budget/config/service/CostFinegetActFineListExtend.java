package com.biz.eisp.budget.config.service;

import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.vo.ActFineVo;

import java.util.List;

/**
 * Optional hook: replaces the lookup of activity fine types by category codes.
 */
public interface CostFinegetActFineListExtend {
    /**
     * 根据活动大类编码集合查询活动细类
     */
    List<TtCostTypeFineEntity> getActFineByCategoriesCodesList(ActFineVo actFineVo);
}
