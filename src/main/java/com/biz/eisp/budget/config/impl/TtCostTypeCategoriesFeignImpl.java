/*
 * Gives a failed answer for both remote cost-category lookups. Neither method looks at its list,
 * so a failed remote call gives the same reply whatever subclass or category codes were asked for.
 */
package com.biz.eisp.budget.config.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.budget.config.TtCostTypeCategoriesFeign;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Fallback of TtCostTypeCategoriesFeign: a failed remote call answers with a failed AjaxJson (doBack()).
 */
@Component
public class TtCostTypeCategoriesFeignImpl extends BaseAbstract implements TtCostTypeCategoriesFeign {

    @Override
    public AjaxJson<TtCostTypeCategoriesEntity> chooseTypeList(List<String> actSubclassCode) {
        return doBack();
    }

    /**
     * The codes are never read, so null or empty lists get the same doBack() result.
     */
    @Override
    public AjaxJson<TtCostTypeCategoriesEntity> findCostTypeCategoriesByCodeList(List<String> codes) {
        return doBack();
    }

}
