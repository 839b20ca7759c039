/*
 * Optional hook that the approval callback in TtActAdvanceServiceImpl calls after writing the
 * returned status onto the header.
 */
package com.biz.eisp.pay.advance.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;

public interface TtActAdvanceActivitiCallExtend {
    /**
     * 流程 回调后其他扩展方法
     * @param activitiCallBackVo
     */
    void doActivitiCallExtend(ActivitiCallBackVo activitiCallBackVo);
}
