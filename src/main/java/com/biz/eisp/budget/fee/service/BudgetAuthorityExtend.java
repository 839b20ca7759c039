package com.biz.eisp.budget.fee.service;

import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.fee.vo.BudgetAuthorityVo;

/**
 * Optional hook: builds the authority restriction for the fee budget selection list.
 */
public interface BudgetAuthorityExtend {
    /**
     * 生成预算选择列表的权限条件; null means no restriction
     */
    BudgetAuthorityVo createBudgetAuthority(TtFeeBudgetEntity ttFeeBudgetEntity);
}
