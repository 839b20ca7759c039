package com.biz.eisp.budget.config.service;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;

import java.util.List;

/**
 * Optional hook: post-processes the extension field rows of a cost category, in place.
 */
public interface CategoriesExtendFindExtend {
    /**
     * 处理扩展字段列表
     */
    void dealCategoriesExtendList(List<TtCostTypeCategoriesExtendEntity> list);
}
