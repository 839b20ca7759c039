package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * Optional hook that replaces the budget use or return of an activity on a workflow status change.
 */
public interface TtBudgetRollUseExpand {

    /**
     * The returned reply stands in place of the default budget handling.
     */
    AjaxJson doHandlerBudget(TtActEntity ttActEntity, String bpmStatus, String actTypeName);
}
