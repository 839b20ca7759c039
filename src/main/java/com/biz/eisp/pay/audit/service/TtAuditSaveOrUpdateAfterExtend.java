package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import java.util.List;

/**
 * Optional hook run after an audit order is saved.
 */
public interface TtAuditSaveOrUpdateAfterExtend {
    /** 保存后处理 */
    void doAfterSaveOrUpdateAudit(TtAuditEntity entity, List<TtAuditActEntity> actlist, List<TtAuditActDetailEntity> actDetaillist);
}
