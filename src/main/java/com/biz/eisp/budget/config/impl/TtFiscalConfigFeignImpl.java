package com.biz.eisp.budget.config.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.budget.config.TtFiscalConfigFeign;
import com.biz.eisp.budget.config.entity.TtFiscalConfigEntity;

import org.springframework.stereotype.Component;

/**
 * Fallback of TtFiscalConfigFeign: a failed remote call answers with a failed AjaxJson (doBack()).
 */
@Component
public class TtFiscalConfigFeignImpl extends BaseAbstract implements TtFiscalConfigFeign {

    /**
     * The id is ignored; every failed getEntity call gets the same doBack() answer, whatever was
     * asked.
     */
    @Override
    public AjaxJson<TtFiscalConfigEntity> getEntity(String id) {
        return doBack();
    }

}
