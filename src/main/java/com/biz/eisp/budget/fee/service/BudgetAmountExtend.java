package com.biz.eisp.budget.fee.service;

import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;

import java.util.List;

/**
 * Optional hook: adjusts the amounts of the fee budget rows of a page after the query.
 */
public interface BudgetAmountExtend {
    /**
     * 调整查询结果中的预算金额
     * @param list rows of the current page, changed in place
     */
    void budgetAmount(List<TtFeeBudgetEntity> list);
}
