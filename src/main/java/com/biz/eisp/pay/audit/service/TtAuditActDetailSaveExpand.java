package com.biz.eisp.pay.audit.service;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;

/**
 * Optional hook: fills more fields of a new audit detail from its activity detail.
 */
public interface TtAuditActDetailSaveExpand {
    /** 新建核销明细扩展 */
    void expand(TtActDetailEntity ttActDetailEntity, TtAuditActDetailEntity entity);
}
