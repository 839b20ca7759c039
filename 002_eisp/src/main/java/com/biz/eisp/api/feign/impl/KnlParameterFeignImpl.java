/*
 * Fallback for KnlParameterFeign; both lookups ignore their key and return the inherited doBack
 * result.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.KnlParameterFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;

import org.springframework.stereotype.Component;

/**
 * 参数
 *
 */
@Component
public class KnlParameterFeignImpl extends BaseAbstract implements KnlParameterFeign {

    /**
     * The code is ignored, so a fallback reply does not show which record was asked for.
     */
    @Override
    public AjaxJson<KnlParameterManageEntity> getPatamByCode(String code) {
        return doBack();
    }

    @Override
    public AjaxJson<KnlParameterManageEntity> getKnlParameterManageEntity(String id) {
        return doBack();
    }
}
