/*
 * Fills a detail row for budget moved out of this fee budget. It tags the row ADJUST_OUT and
 * negates the amount before BudgutDetailUtil adds it to the balance.
 */
package com.biz.eisp.budget.used.operation.impl;

import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.operation.BudgetOperation;
import com.biz.eisp.budget.used.operation.BudgutDetailUtil;

import java.math.BigDecimal;

/**
 * 调出
 */
public class AdjustOutFeeBudget implements BudgetOperation {
    @Override
    public void doFee(TtBudgutDetailEntity entity, TtFeeBudgetEntity feeBudgetEntity, BigDecimal amount, String note, String fromAddress) {
        // After negation the stored fee amount is negative: a balance of 100 with an amount of 30
        // gives an after-amount of 70.
        amount = amount.multiply(new BigDecimal("-1"));
        entity.setTypeCode(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue());
        entity.setTypeName(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getDes());
        BudgutDetailUtil.createTtBudgutDetailEntity(entity, feeBudgetEntity, note, amount, fromAddress);
    }
}
