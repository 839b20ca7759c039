package com.biz.eisp.ai.impl;

import com.biz.eisp.ai.TsAiCheckFeign;
import com.biz.eisp.ai.display.enity.TsAiCheckEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * Fallback of TsAiCheckFeign when crm-sfa-ai cannot be reached; returns doBack() from BaseAbstract.
 */
@Component
public class TsAiCheckFeignImpl extends BaseAbstract implements TsAiCheckFeign {

    @Override
    public AjaxJson saveTsAiCheck(TsAiCheckEntity entity) {
        // The check record is not saved here; callers get doBack()'s answer instead.
        return doBack();
    }
}
