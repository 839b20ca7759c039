/*
 * Declares one method that turns an audit entity into a map of named workflow variables.
 */
package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.entity.TtAuditEntity;

import java.util.Map;

public interface TtAuditActivitiVariablesExtend {
    /**
     * 生成参数
     */
    Map<String, Object> createActivitiVariablesExtend(TtAuditEntity ctrl);
}
