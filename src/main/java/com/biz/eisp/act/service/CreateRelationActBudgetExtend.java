package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;

import java.util.List;
import java.util.Map;

/**
 * Optional hook that maps the activity's categories to the budgets they may use, in place of the
 * mapping through the budget subject.
 */
public interface CreateRelationActBudgetExtend {

    /**
     * Map keys are category codes. Each value lists the budgets that category may draw on, taken
     * from feeBudgetEntities.
     */
    Map<String, List<TtFeeBudgetEntity>> createRelationActBudget(TtActEntity ttActEntity, List<TtActDetailEntity> detailEntities,
                                                                 List<TtFeeBudgetEntity> feeBudgetEntities, List<String> budgetCodes);
}
