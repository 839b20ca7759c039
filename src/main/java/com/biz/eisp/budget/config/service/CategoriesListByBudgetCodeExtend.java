package com.biz.eisp.budget.config.service;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.vo.CostTypeCategoriesBudgetVo;

import java.util.List;

/**
 * Optional hook: replaces the lookup of cost categories by budget code.
 */
public interface CategoriesListByBudgetCodeExtend {
    /**
     * 根据预算编码查询活动大类
     */
    List<TtCostTypeCategoriesEntity> getCategoriesListByBudgetCode(CostTypeCategoriesBudgetVo categoriesBudgetVo);
}
