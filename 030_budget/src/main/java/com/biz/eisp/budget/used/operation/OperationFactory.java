/*
 * Maps each budget usage type value to one shared strategy instance. The map is filled once when
 * the class loads and holds seven entries, from INIT to BACK. Callers look up a strategy by the
 * usage type string and receive it wrapped in an `Optional`.
 */
package com.biz.eisp.budget.used.operation;

import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.used.operation.impl.AdditionalFeeBudget;
import com.biz.eisp.budget.used.operation.impl.AdjustImportFeeBudget;
import com.biz.eisp.budget.used.operation.impl.AdjustOutFeeBudget;
import com.biz.eisp.budget.used.operation.impl.BackFeeBudget;
import com.biz.eisp.budget.used.operation.impl.CutoutFeeBudget;
import com.biz.eisp.budget.used.operation.impl.InitFeeBudget;
import com.biz.eisp.budget.used.operation.impl.UseFeeBudget;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class OperationFactory {

    /**
     * 容器，目前消耗预算的类型
     */
    static Map<String, BudgetOperation> operationMap = new HashMap<>();

    static {
        operationMap.put(ConstantEnum.BudgetUesdTypeEnum.INIT.getValue(), new InitFeeBudget());
        operationMap.put(ConstantEnum.BudgetUesdTypeEnum.ADJUST_OUT.getValue(), new AdjustOutFeeBudget());
        operationMap.put(ConstantEnum.BudgetUesdTypeEnum.ADJUST_IMPORT.getValue(), new AdjustImportFeeBudget());
        operationMap.put(ConstantEnum.BudgetUesdTypeEnum.ADDITIONAL.getValue(), new AdditionalFeeBudget());
        operationMap.put(ConstantEnum.BudgetUesdTypeEnum.CUTOUT.getValue(), new CutoutFeeBudget());
        operationMap.put(ConstantEnum.BudgetUesdTypeEnum.USE.getValue(), new UseFeeBudget());
        operationMap.put(ConstantEnum.BudgetUesdTypeEnum.BACK.getValue(), new BackFeeBudget());
    }

    /**
     * An unknown or null key yields an empty Optional rather than an exception, so callers must
     * handle the missing case.
     */
    public static Optional<BudgetOperation> getOperation(String key) {
        return Optional.ofNullable(operationMap.get(key));
    }
}
