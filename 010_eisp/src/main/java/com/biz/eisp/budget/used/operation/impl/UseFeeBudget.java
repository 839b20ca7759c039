/*
 * Fills a detail row for spending from this fee budget. It tags the row USE and passes the negated
 * amount to BudgutDetailUtil.
 */
package com.biz.eisp.budget.used.operation.impl;

import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.operation.BudgetOperation;
import com.biz.eisp.budget.used.operation.BudgutDetailUtil;

import java.math.BigDecimal;

/**
 * 使用
 */
public class UseFeeBudget implements BudgetOperation {
    @Override
    public void doFee(TtBudgutDetailEntity entity, TtFeeBudgetEntity feeBudgetEntity, BigDecimal amount, String note, String fromAddress) {
        // Negating makes use rows carry negative fee amounts, so a balance of 100 with a use of 40
        // records an after-amount of 60; the release and rollback logic below depends on that
        // sign.
        amount = amount.multiply(new BigDecimal("-1"));
        entity.setTypeCode(ConstantEnum.BudgetUesdTypeEnum.USE.getValue());
        entity.setTypeName(ConstantEnum.BudgetUesdTypeEnum.USE.getDes());
        BudgutDetailUtil.createTtBudgutDetailEntity(entity, feeBudgetEntity, note, amount, fromAddress);
    }
}
