/*
 * Fills a detail row for an additional fee-budget amount. It stamps the ADDITIONAL type code and
 * name, then hands the row to BudgutDetailUtil with the amount unchanged, so a positive amount
 * raises the balance. For example, a balance of 100 with an amount of 20 gives an after-amount of
 * 120.
 */
package com.biz.eisp.budget.used.operation.impl;

import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.operation.BudgetOperation;
import com.biz.eisp.budget.used.operation.BudgutDetailUtil;

import java.math.BigDecimal;

/**
 * 追加
 */
public class AdditionalFeeBudget implements BudgetOperation {
    @Override
    public void doFee(TtBudgutDetailEntity entity, TtFeeBudgetEntity feeBudgetEntity, BigDecimal amount, String note, String fromAddress) {
        entity.setTypeCode(ConstantEnum.BudgetUesdTypeEnum.ADDITIONAL.getValue());
        entity.setTypeName(ConstantEnum.BudgetUesdTypeEnum.ADDITIONAL.getDes());
        BudgutDetailUtil.createTtBudgutDetailEntity(entity, feeBudgetEntity, note, amount, fromAddress);
    }
}
