/*
 * Fills a detail row for setting up a fee budget. It tags the row INIT and passes the amount
 * unchanged, so the amount is added to whatever balance the budget already holds. A null balance
 * starts from zero: with an amount of 500 it records before 0 and after 500.
 */
package com.biz.eisp.budget.used.operation.impl;

import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.operation.BudgetOperation;
import com.biz.eisp.budget.used.operation.BudgutDetailUtil;

import java.math.BigDecimal;

/**
 * 初始化
 */
public class InitFeeBudget implements BudgetOperation {
    @Override
    public void doFee(TtBudgutDetailEntity entity, TtFeeBudgetEntity feeBudgetEntity, BigDecimal amount, String note, String fromAddress) {
        entity.setTypeCode(ConstantEnum.BudgetUesdTypeEnum.INIT.getValue());
        entity.setTypeName(ConstantEnum.BudgetUesdTypeEnum.INIT.getDes());
        BudgutDetailUtil.createTtBudgutDetailEntity(entity, feeBudgetEntity, note, amount, fromAddress);
    }
}
