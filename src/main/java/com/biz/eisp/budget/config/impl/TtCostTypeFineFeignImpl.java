/*
 * A Spring bean that stands in for the fine type client. Both lookups ignore their id, code or
 * subclass arguments and return doBack() from BaseAbstract.
 */
package com.biz.eisp.budget.config.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.budget.config.TtCostTypeFineFeign;
import com.biz.eisp.budget.config.vo.TtCostTypeFineVo;

import org.springframework.stereotype.Component;

/**
 * Fallback of TtCostTypeFineFeign: a failed remote call answers with a failed AjaxJson (doBack()).
 */
@Component
public class TtCostTypeFineFeignImpl extends BaseAbstract implements TtCostTypeFineFeign {

    @Override
    public AjaxJson<TtCostTypeFineVo> getTtCostTypeFineByIdOrCode(String id, String fineCode) {
        return doBack();
    }

    @Override
    public AjaxJson checkfindCostTypeCons(String actSubclassCode) {
        // The validity check on a subclass also gets only doBack(), never a pass or fail of its
        // own.
        return doBack();
    }

}
