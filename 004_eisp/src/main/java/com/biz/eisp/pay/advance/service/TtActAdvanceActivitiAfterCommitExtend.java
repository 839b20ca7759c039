/*
 * Hook contract for work done after an advance workflow is submitted, given its business data and
 * task id.
 */
package com.biz.eisp.pay.advance.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

public interface TtActAdvanceActivitiAfterCommitExtend {
    /**
     * 提交流程后事件
     * @param ab
     * @param taskId
     */
    void afterCommit(ActivitiBusinessVo ab, String taskId);
}
