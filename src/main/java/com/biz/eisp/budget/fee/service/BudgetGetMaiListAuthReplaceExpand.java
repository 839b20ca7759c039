package com.biz.eisp.budget.fee.service;

import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.page.Page;

/**
 * Optional hook: replaces the whole data permission filter of the fee budget list.
 */
public interface BudgetGetMaiListAuthReplaceExpand {
    /**
     * 替换权限sql片段
     */
    String getMaiListAuth(TtFeeBudgetEntity ttFeeBudgetEntity, Page page);
}
