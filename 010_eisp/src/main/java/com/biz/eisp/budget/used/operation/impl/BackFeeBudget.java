/*
 * Fills a detail row for budget given back to this fee budget. It sets the BACK type code and name
 * and passes the amount unchanged, so the after-amount rises by it. For example, a balance of 70
 * with 30 given back records an after-amount of 100.
 */
package com.biz.eisp.budget.used.operation.impl;

import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.operation.BudgetOperation;
import com.biz.eisp.budget.used.operation.BudgutDetailUtil;

import java.math.BigDecimal;

/**
 * 退回
 */
public class BackFeeBudget implements BudgetOperation {
    @Override
    public void doFee(TtBudgutDetailEntity entity, TtFeeBudgetEntity feeBudgetEntity, BigDecimal amount, String note, String fromAddress) {
        entity.setTypeCode(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue());
        entity.setTypeName(ConstantEnum.BudgetUesdTypeEnum.BACK.getDes());
        BudgutDetailUtil.createTtBudgutDetailEntity(entity, feeBudgetEntity, note, amount, fromAddress);
    }
}
