package com.biz.eisp.budget.fee.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;

/**
 * Optional hook: validates a fee budget before it is saved or updated.
 */
public interface FeeBudgetSaveOrUpdateValidate {
    /**
     * 保存或修改前校验; a failed result stops the write
     */
    AjaxJson validate(TtFeeBudgetEntity entity);
}
