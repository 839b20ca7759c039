/*
 * Fallback for KnlDictFeign: every method ignores its arguments and returns the result of the
 * inherited doBack, so callers get the same kind of fallback AjaxJson for any dictionary lookup.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.KnlDictFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.dict.entity.KnlDictDataEntity;

import org.springframework.stereotype.Component;

/**
 * Registered as a bean so that the Feign client can obtain it as its fallback.
 */
@Component
public class KnlDictFeignImpl extends BaseAbstract implements KnlDictFeign {

    @Override
    public AjaxJson<KnlDictDataEntity> getDictByParamList(String dictTypeCode) {
        return doBack();
    }

    @Override
    public AjaxJson<KnlDictDataEntity> getDictByParamObj(String dictTypeCode, String dictCode) {
        return doBack();
    }

    @Override
    public AjaxJson<KnlDictAttributeConfEntity> getDictAttribute(String dictTypeCode) {
        return doBack();
    }

    @Override
    public AjaxJson<KnlDictDataEntity> getDictListByParentId(String parentId) {
        return doBack();
    }
}
