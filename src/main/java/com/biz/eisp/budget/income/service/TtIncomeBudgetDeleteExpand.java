package com.biz.eisp.budget.income.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * Optional hook: replaces the default deletion of an income budget.
 */
public interface TtIncomeBudgetDeleteExpand {
    /**
     * 删除收入预算
     */
    AjaxJson delete(String id, AjaxJson ajaxJson);
}
