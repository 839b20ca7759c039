/*
 * Strategy contract for one kind of budget change: each implementation stamps its type on a detail
 * row and fills the row's amounts from the fee budget, without saving anything.
 */
package com.biz.eisp.budget.used.operation;

import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;

import java.math.BigDecimal;

public interface BudgetOperation {
    void doFee(TtBudgutDetailEntity entity, TtFeeBudgetEntity feeBudgetEntity, BigDecimal amount, String note, String fromAddress);
}
