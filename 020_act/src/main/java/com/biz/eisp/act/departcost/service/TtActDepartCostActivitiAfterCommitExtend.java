/*
 * Hook contract that receives the workflow business object together with the process instance id
 * produced by the commit.
 */
package com.biz.eisp.act.departcost.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * 说明：部门费用提交工作流之后可扩展实现的接口
 */
public interface TtActDepartCostActivitiAfterCommitExtend {

    void afterCommit(ActivitiBusinessVo activitiBusinessVo,String processInstanceId);

}
