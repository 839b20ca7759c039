package com.biz.eisp.act.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * Optional hook that replaces the budget allocation of an approved project activity.
 */
public interface ActDoBudgetFeeApprovalProjectExtend {

    /**
     * Called with the activity and its new workflow status; returns the reply to use in place of
     * ajaxJson.
     */
    AjaxJson doBudgetFeeApprovalProject(AjaxJson ajaxJson, TtActEntity ttActEntity, String bpmStatus, String actTypeName);
}
