/*
 * Fills a detail row for budget moved into this fee budget. It sets the ADJUST_IMPORT type code
 * and name and passes the amount to BudgutDetailUtil as given, so the amount is added to the
 * balance. For example, a balance of 50 with an import of 30 records an after-amount of 80.
 */
package com.biz.eisp.budget.used.operation.impl;

import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.operation.BudgetOperation;
import com.biz.eisp.budget.used.operation.BudgutDetailUtil;

import java.math.BigDecimal;

/**
 * 调入
 */
public class AdjustImportFeeBudget implements BudgetOperation {
    @Override
    public void doFee(TtBudgutDetailEntity entity, TtFeeBudgetEntity feeBudgetEntity, BigDecimal amount, String note, String fromAddress) {
        entity.setTypeCode(ConstantEnum.BudgetUesdTypeEnum.ADJUST_IMPORT.getValue());
        entity.setTypeName(ConstantEnum.BudgetUesdTypeEnum.ADJUST_IMPORT.getDes());
        BudgutDetailUtil.createTtBudgutDetailEntity(entity, feeBudgetEntity, note, amount, fromAddress);
    }
}
