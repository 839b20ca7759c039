package com.biz.eisp.pay.audit.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.entity.TtAuditEntity;
import java.util.List;

/**
 * Optional hook that takes over the budget handling of audit orders.
 */
public interface TtAuditBudgetDealExtend {
    /** 审批通过时释放预算; true when it released the budget itself */
    boolean auditBudgetPassReleaseExtend(ActivitiCallBackVo activitiCallBackVo);

    /** 提交时使用预算; true when it checked the amounts itself */
    boolean auditBudgetUseExtend(List<TtAuditActDetailEntity> entityList, TtAuditEntity ttAuditEntity);
}
