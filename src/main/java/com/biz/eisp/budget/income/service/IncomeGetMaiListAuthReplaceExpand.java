package com.biz.eisp.budget.income.service;

import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.page.Page;

/**
 * Optional hook: replaces the whole data permission filter of the income budget list.
 */
public interface IncomeGetMaiListAuthReplaceExpand {
    /**
     * 替换权限sql片段
     */
    String getMaiListAuth(TtIncomeBudgetEntity entity, Page page);
}
