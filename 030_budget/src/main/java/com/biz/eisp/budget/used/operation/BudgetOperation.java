package com.biz.eisp.budget.used.operation;

import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;

import java.math.BigDecimal;

/**
 * One strategy per budget usage type; each applies an amount to a budget and records a detail row.
 */
public interface BudgetOperation {

    void doFee(TtBudgutDetailEntity budgutDetailEntity, TtFeeBudgetEntity budgetEntity,
               BigDecimal amount, String notes, String fromBill, FeeUseBudgutParam feeUseBudgutParam);
}
