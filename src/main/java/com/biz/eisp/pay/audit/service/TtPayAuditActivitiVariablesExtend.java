package com.biz.eisp.pay.audit.service;

import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.audit.entity.TtAuditEntity;
import java.util.Map;

/**
 * Optional hook: extra variables of the audit process.
 */
public interface TtPayAuditActivitiVariablesExtend {
    /** 生成工作流变量 */
    Map<String, Object> createActivitiVariablesExtend(TtAuditEntity entity, ActivitiQuotaVo vo);
}
