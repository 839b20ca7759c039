package com.biz.eisp.budget.used.operation;

import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;

import java.math.BigDecimal;

/**
 * One strategy per budget usage type; each applies an amount to a budget and records a detail row.
 */
public interface BudgetOperation {

    /**
     * The strategy's own part: sets the usage type and the signed amount and fills the base fields.
     */
    void doFee(TtBudgutDetailEntity budgutDetailEntity, TtFeeBudgetEntity budgetEntity,
               BigDecimal amount, String notes, String fromBill);

    /**
     * Runs the strategy, then fills the business fields of the detail row from the parameters.
     */
    default void doFee(TtBudgutDetailEntity budgutDetailEntity, TtFeeBudgetEntity budgetEntity,
               BigDecimal amount, String notes, String fromBill, FeeUseBudgutParam feeUseBudgutParam) {
        doFee(budgutDetailEntity, budgetEntity, amount, notes, fromBill);
        BudgutDetailUtil.createTtBudgutDetailEntity(budgutDetailEntity, budgetEntity, notes,
                budgutDetailEntity.getFeeAmount(), fromBill, feeUseBudgutParam);
    }
}
