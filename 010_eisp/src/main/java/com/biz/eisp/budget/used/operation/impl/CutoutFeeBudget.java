/*
 * Fills a detail row for a deduction from this fee budget. It tags the row CUTOUT and lets
 * BudgutDetailUtil add the negated amount.
 */
package com.biz.eisp.budget.used.operation.impl;

import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.operation.BudgetOperation;
import com.biz.eisp.budget.used.operation.BudgutDetailUtil;

import java.math.BigDecimal;

/**
 * 扣除
 */
public class CutoutFeeBudget implements BudgetOperation {
    @Override
    public void doFee(TtBudgutDetailEntity entity, TtFeeBudgetEntity feeBudgetEntity, BigDecimal amount, String note, String fromAddress) {
        // The sign flip makes the detail's fee amount negative, so a balance of 200 with a cutout
        // of 50 records an after-amount of 150.
        amount = amount.multiply(new BigDecimal("-1"));
        entity.setTypeCode(ConstantEnum.BudgetUesdTypeEnum.CUTOUT.getValue());
        entity.setTypeName(ConstantEnum.BudgetUesdTypeEnum.CUTOUT.getDes());
        BudgutDetailUtil.createTtBudgutDetailEntity(entity, feeBudgetEntity, note, amount, fromAddress);
    }
}
