/*
 * Fills a budget detail row from the budget it touches and an optional set of business parameters.
 * Budget code, year, month, organisation and subject come from the budget entity. Business code,
 * product, department and customer come from the parameters. The before and after balances are
 * worked out from the budget's current amount and the signed amount.
 */
package com.biz.eisp.budget.used.operation;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;

import java.math.BigDecimal;

public class BudgutDetailUtil {

    /**
     * Base fields only (no business parameters); the strategies call this form.
     */
    public static void createTtBudgutDetailEntity(TtBudgutDetailEntity budgutDetailEntity, TtFeeBudgetEntity budgetEntity,
                                                  String notes, BigDecimal amount, String fromBill){
        // Passes a newly built, empty parameter object, so the business fields get whatever that
        // object holds instead of caller data.
        createTtBudgutDetailEntity(budgutDetailEntity, budgetEntity, notes, amount, fromBill, new FeeUseBudgutParam());
    }

    public static void createTtBudgutDetailEntity(TtBudgutDetailEntity budgutDetailEntity, TtFeeBudgetEntity budgetEntity,
                                                  String notes, BigDecimal amount, String fromBill, FeeUseBudgutParam feeUseBudgutParam){
        // An empty source defaults to "tt_fee_budget".
        fromBill = StringUtil.isEmpty(fromBill) ? "tt_fee_budget" : fromBill;
        // A budget with no amount yet counts as zero, so the addition below never meets null.
        BigDecimal beforeAmount = budgetEntity.getAmount() == null ? BigDecimal.ZERO:budgetEntity.getAmount();
        budgutDetailEntity.setBudgetCode(budgetEntity.getBudgetCode());
        budgutDetailEntity.setNotes(notes);
        budgutDetailEntity.setFeeAmount(amount);
        budgutDetailEntity.setBeforAmount(beforeAmount);
        // The amount is added as given, so its sign decides the direction. For example, before
        // 1000 with -200 gives after 800, and with +200 gives 1200.
        budgutDetailEntity.setAfterAmount(beforeAmount.add(amount));
        budgutDetailEntity.setInitAmount(budgetEntity.getInitAmount());
        budgutDetailEntity.setFromAddress(fromBill); //为空默认从预算
        budgutDetailEntity.setBusinessCode(feeUseBudgutParam.getBusinessCode());
        budgutDetailEntity.setBusinessCodeAttached(feeUseBudgutParam.getBusinessCodeAttached()); //子节点编号
        budgutDetailEntity.setBusinessName(feeUseBudgutParam.getBusinessName());
        budgutDetailEntity.setBudgetYear(budgetEntity.getBudgetYear());
        budgutDetailEntity.setBudgetMonth(budgetEntity.getBudgetMonth());
        budgutDetailEntity.setVkorgCode(budgetEntity.getVkorgCode());
        budgutDetailEntity.setVkorgName(budgetEntity.getVkorgName());
        budgutDetailEntity.setBudgetSubjectsCode(budgetEntity.getBudgetSubjectsCode());
        budgutDetailEntity.setBudgetSubjectsName(budgetEntity.getBudgetSubjectsName());
        budgutDetailEntity.setProductCode(feeUseBudgutParam.getProductCode());
        budgutDetailEntity.setProductName(feeUseBudgutParam.getProductName());
        budgutDetailEntity.setBudgetDepartName(feeUseBudgutParam.getOrgName());
        budgutDetailEntity.setBudgetDepartName(feeUseBudgutParam.getOrgName());
        budgutDetailEntity.setCustCode(feeUseBudgutParam.getCustCode());
        budgutDetailEntity.setCustName(feeUseBudgutParam.getCustName());

    }
}
