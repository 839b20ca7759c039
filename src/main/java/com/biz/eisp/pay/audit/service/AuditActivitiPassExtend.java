package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import java.util.List;

/**
 * Optional hook run when an audit order's process passes, after its details are updated.
 */
public interface AuditActivitiPassExtend {
    /** 核销审批通过后处理 */
    void subAuditAndUpdateActPass(TtAuditEntity entity, List<TtAuditActDetailEntity> entityList);
}
