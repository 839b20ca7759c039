/*
 * A hook for editing activity details, given audit detail rows and one detail code. It returns a
 * boolean result.
 */
package com.biz.eisp.act.service;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;

import java.util.List;

public interface AuditActDetailUpdateExtend {
    /**
     * 编辑活动明细
     */
    boolean updateActDetail(List<TtAuditActDetailEntity> emps, String actDetailCode);
}
