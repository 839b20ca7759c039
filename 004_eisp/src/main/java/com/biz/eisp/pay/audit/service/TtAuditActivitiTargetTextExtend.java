package com.biz.eisp.pay.audit.service;

import com.biz.eisp.audit.entity.TtAuditEntity;

/**
 * 生成工作流的文本扩展字段
 */
public interface TtAuditActivitiTargetTextExtend {
    /**
     * 生成工作流文本扩展字段
     */
    String createActivitiTargetText(TtAuditEntity control);
}
