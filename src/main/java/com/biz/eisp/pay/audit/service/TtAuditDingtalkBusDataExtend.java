package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.entity.TtAuditEntity;

/**
 * Optional hook: prepares the audit order shown as business data of a DingTalk approval.
 */
public interface TtAuditDingtalkBusDataExtend {
    /** 钉钉业务数据扩展 */
    TtAuditEntity doExtend(TtAuditEntity entity, String businessObjId, String funid);
}
