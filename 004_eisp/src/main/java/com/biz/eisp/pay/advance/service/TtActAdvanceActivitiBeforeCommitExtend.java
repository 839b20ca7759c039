/*
 * Hook contract called with the business data before an advance workflow is started.
 */
package com.biz.eisp.pay.advance.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

public interface TtActAdvanceActivitiBeforeCommitExtend {
    /**
     * 启动流程前事件
     * @param businessVo
     */
    void beforeCommit(ActivitiBusinessVo businessVo);
}
