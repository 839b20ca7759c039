/*
 * Registers a TtAuditActDetailFeign implementation as a Spring bean. All six methods return the
 * inherited doBack() result and never read their arguments. No detail is inserted, no used amount
 * changes and no lookup runs through this class. A caller that depends on one of these calls to
 * change state must check the returned AjaxJson, not assume the write took place.
 */
package com.biz.eisp.pay.audit.impl;

import com.biz.eisp.attachment.entity.TtAuditActAttachment;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.pay.audit.TtAuditActDetailFeign;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * Fallback of TtAuditActDetailFeign: a failed remote call answers with a failed AjaxJson (doBack()).
 */
@Component
public class TtAuditActDetailFeignImpl extends BaseAbstract implements TtAuditActDetailFeign {

    @Override
    public AjaxJson insertList(List<TtAuditActDetailEntity> auditActDetails) {
        return doBack();
    }

    @Override
    public AjaxJson<TtAuditActDetailEntity> getCodes(List<String> uuids) {
        return doBack();
    }

    /**
     * The uuid and accountAmount are discarded, so the stored used amount stays as it was.
     */
    @Override
    public AjaxJson updateUsedAmount(String uuid, BigDecimal accountAmount) {
        return doBack();
    }

    @Override
    public AjaxJson<TtAuditActAttachment> getActAttachment(TtAuditActAttachment ttActAttachment) {
        return doBack();
    }

    @Override
    public AjaxJson<TtAuditActDetailEntity> getAuditActDetail(String id, String auditDetailCode) {
        return doBack();
    }

    @Override
    public AjaxJson<List<TtAuditActDetailEntity>> getAuditActDetailByIds(Set<String> id, String auditDetailCode) {
        return doBack();
    }

}
