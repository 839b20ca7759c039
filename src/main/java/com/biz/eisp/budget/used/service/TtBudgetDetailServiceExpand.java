package com.biz.eisp.budget.used.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;

/**
 * Optional hook run before a budget use is saved or rolled back; it vetoes by marking the
 * AjaxJson as failed.
 */
public interface TtBudgetDetailServiceExpand {
    /**
     * 预算使用保存前
     */
    void before(FeeUseBudgutParam feeUseBudgutParam, AjaxJson ajaxJson);

    /**
     * 预算使用回滚前
     */
    void rollBackBefore(FeeUseBudgutParam feeUseBudgutParam, AjaxJson ajaxJson);
}
