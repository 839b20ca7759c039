package com.biz.eisp.pay.audit.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;

/**
 * Optional hook run at the end of the audit process callback.
 */
public interface TtAuditActivitiCallExtend {
    /** 流程回调扩展 */
    void doActivitiCallExtend(ActivitiCallBackVo activitiCallBackVo);
}
