package com.biz.eisp.pay.audit.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * Optional hook that runs after the audit process is committed.
 */
public interface TtAuditActivitiAfterCommitExtend {
    /** 提交流程后事件 */
    void afterCommit(ActivitiBusinessVo ab, String processInstanceId);
}
