package com.biz.eisp.budget.config.service;

/**
 * Optional hook run before a budget subject is deleted; it throws to block the deletion.
 */
public interface TtBudgetSubjectsDeleteExpand {
    /**
     * 删除前校验
     */
    void validate(String id);
}
