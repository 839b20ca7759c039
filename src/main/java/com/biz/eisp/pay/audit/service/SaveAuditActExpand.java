package com.biz.eisp.pay.audit.service;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.audit.entity.TtAuditActEntity;

/**
 * Optional hook: fills more fields of an audit activity row from its activity before insert.
 */
public interface SaveAuditActExpand {
    /** 保存核销活动扩展 */
    void saveAuditActExpand(TtAuditActEntity entity, TtActEntity ttActEntity);
}
