/*
 * Fills the amount and source fields that every BudgetOperation shares, on a detail row whose type
 * code and name the caller has already set; nothing is saved here, and the fee budget itself is
 * only read.
 */
package com.biz.eisp.budget.used.operation;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;

import java.math.BigDecimal;

public class BudgutDetailUtil {
    public static void createTtBudgutDetailEntity(TtBudgutDetailEntity entity, TtFeeBudgetEntity feeBudgetEntity, String note, BigDecimal amount, String fromAddress) {
        // An empty source falls back to the fee budget table name, so rows written through the fee
        // path always carry a source.
        fromAddress = StringUtil.isEmpty(fromAddress) ? "tt_fee_budget" : fromAddress;
        BigDecimal usableAmount = feeBudgetEntity.getAmount() == null ? BigDecimal.ZERO : feeBudgetEntity.getAmount();
        entity.setBudgetCode(feeBudgetEntity.getBudgetCode());
        entity.setNotes(note);
        entity.setFeeAmount(amount);
        entity.setBeforAmount(usableAmount);
        // The amount arrives already signed by the operation: a balance of 100 plus -30 records
        // before 100 and after 70, and a null balance counts as 0.
        entity.setAfterAmount((usableAmount).add(amount));
        entity.setInitAmount(feeBudgetEntity.getInitAmount());
        entity.setFromAddress(fromAddress);
    }
}
