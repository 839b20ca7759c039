package com.biz.eisp.pay.audit.service;

import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.audit.entity.TtAuditEntity;

/**
 * Optional hook: builds the target text of the audit process.
 */
public interface TtPayAuditActivitiTargetTextExtend {
    /** 生成工作流文本扩展字段 */
    String createActivitiTargetText(TtAuditEntity entity, ActivitiQuotaVo vo);
}
