/*
 * Hook contract that receives the workflow callback object when the department cost process ends.
 */
package com.biz.eisp.act.departcost.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;

/**
 * 说明：部门费用工作流结束的回调时可扩展的接口
 */
public interface TtActDepartCostActivitiCallExtend {

    void doActivitiCallExtend(ActivitiCallBackVo callBackVo);

}
