package com.biz.eisp.budget.config.service;

import com.biz.eisp.base.common.user.UserRedis;

import java.util.List;

/**
 * Optional hook: extra SQL condition for the paged choice list of cost categories.
 */
public interface CategoriesChooseTypeListPageExtend {
    /**
     * 追加sql条件
     */
    String chooseTypeListPage(List<String> budgetCodes, UserRedis userRedis);
}
