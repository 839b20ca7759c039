package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Optional hook: adjusts an audit detail of the list, given the extra audit ratio of each fine code.
 */
public interface TtAuditActDetailFindExpand {
    /** 核销明细查询扩展 */
    void expand(Map<String, BigDecimal> fineExtraAuditRatioMap, TtAuditActDetailEntity entity);
}
