package com.biz.eisp.budget.config.service;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;

import java.util.List;

/**
 * Optional hook: replaces the budget based lookup of the choosable cost categories.
 */
public interface ChooseTypeListOverExtend {
    /**
     * 查询可选活动大类
     */
    List<TtCostTypeCategoriesEntity> chooseTypeList(TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity, List<String> budgetCodes);
}
