package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;

/**
 * Optional hook: extra SQL condition of the audit detail selection list.
 */
public interface TtAuditFindAuditDetailSelectPageExtend {
    /** 追加查询条件 */
    String findAuditDetailSelectPage(TtAuditActDetailEntity entity);
}
