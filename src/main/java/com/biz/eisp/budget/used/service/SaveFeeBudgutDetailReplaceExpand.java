package com.biz.eisp.budget.used.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.pojo.glob.vo.FeeUseBudgutParam;

/**
 * Optional hook: replaces the whole saving of a budget use.
 */
public interface SaveFeeBudgutDetailReplaceExpand {
    /**
     * 保存预算使用明细
     */
    AjaxJson saveFeeBudgutDetail(FeeUseBudgutParam feeUseBudgutParam);
}
