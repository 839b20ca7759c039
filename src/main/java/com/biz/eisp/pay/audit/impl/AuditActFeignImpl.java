/*
 * Registers an AuditActFeign implementation as a Spring bean. Both methods ignore their arguments
 * and return whatever the inherited doBack() builds, so no activity data is saved or fetched
 * through it.
 */
package com.biz.eisp.pay.audit.impl;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.pay.act.ActData;
import com.biz.eisp.pay.audit.AuditActFeign;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Fallback of AuditActFeign: a failed remote call answers with a failed AjaxJson (doBack()).
 */
@Component
public class AuditActFeignImpl extends BaseAbstract implements AuditActFeign {

    @Override
    public AjaxJson saveActData(ActData actData) {
        // No remote call or write happens here, and the ActData argument is dropped.
        return doBack();
    }

    @Override
    public AjaxJson<TtActDetailEntity> findAuditActDetailByCodes(List<String> actCodes) {
        return doBack();
    }

}
