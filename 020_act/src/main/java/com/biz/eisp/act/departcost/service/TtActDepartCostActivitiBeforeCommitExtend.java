/*
 * Hook contract that receives the workflow business object before it is committed, so an
 * implementation can adjust it.
 */
package com.biz.eisp.act.departcost.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * 说明：部门费用提交工作流之前可扩展实现的接口
 */
public interface TtActDepartCostActivitiBeforeCommitExtend {

    void beforeCommit(ActivitiBusinessVo activitiBusinessVo);

}
