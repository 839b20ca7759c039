package com.biz.eisp.budget.income.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;

/**
 * Optional hook: validates an income budget before it is saved or updated.
 */
public interface IncomeBudgetSaveOrUpdateValidate {
    /**
     * 保存或修改前校验; a failed result stops the write
     */
    AjaxJson validate(TtIncomeBudgetEntity entity);
}
