package com.biz.eisp.pay.audit.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;

/**
 * Optional hook run after the audit process end callback has been handled.
 */
public interface DoAuditCallBackEndExtend {
    /** 核销流程回调后处理 */
    void doAuditCallBackEnd(ActivitiCallBackVo activitiCallBackVo);
}
