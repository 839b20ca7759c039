/*
 * Gives a failed answer for both remote budget-subject lookups. Neither method reads its argument,
 * so every id or code list gets the same reply.
 */
package com.biz.eisp.budget.config.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.budget.config.TtBudgetSubjectsFeign;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Fallback of TtBudgetSubjectsFeign: a failed remote call answers with a failed AjaxJson (doBack()).
 */
@Component
public class TtBudgetSubjectsFeignImpl extends BaseAbstract implements TtBudgetSubjectsFeign {

    @Override
    public AjaxJson<TtBudgetSubjectsEntity> getEntity(String id) {
        return doBack();
    }

    /**
     * Null, empty and full code lists all get the same doBack() result.
     */
    @Override
    public AjaxJson<TtBudgetSubjectsEntity> getListByCodes(List<String> budgetSubjectsCodes) {
        return doBack();
    }

}
