package com.biz.eisp.act.physical.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;

/**
 * <p>
 * 工作流审批回调扩展接口
 * </p>
 */
public interface TtActPhysicalActivitiCallExtend {

    /**
     * 工作流回调扩展
     * @param vo
     */
    void doActivitiCallExtend(ActivitiCallBackVo vo);
}
