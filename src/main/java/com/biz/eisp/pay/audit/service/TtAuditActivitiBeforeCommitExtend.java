package com.biz.eisp.pay.audit.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * Optional hook that runs before the audit process is committed; it may change the VO.
 */
public interface TtAuditActivitiBeforeCommitExtend {
    /** 提交流程前事件 */
    void beforeCommit(ActivitiBusinessVo businessVo);
}
