/*
 * Fallback for the customer product client: every failed getEntityById call is answered by the
 * inherited doBack.
 */
package com.biz.eisp.mdm.product.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.custproduct.entity.TmCustProductEntity;
import com.biz.eisp.mdm.product.TmCustProductFeign;

import org.springframework.stereotype.Component;

/**
 * Must be a Spring bean for OpenFeign to use it as the fallback.
 */
@Component
public class TmCustProductFeignImpl extends BaseAbstract implements TmCustProductFeign {


    @Override
    public AjaxJson<TmCustProductEntity> getEntityById(String id) {
        // The id is not used, so the result does not depend on the request.
        return doBack();
    }

}
