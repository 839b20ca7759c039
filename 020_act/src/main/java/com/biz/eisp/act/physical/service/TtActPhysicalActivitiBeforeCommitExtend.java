/*
 * Declares a hook that receives the workflow business data before an application is submitted, so
 * it can act first.
 */
package com.biz.eisp.act.physical.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * <p>
 * 提交申请前，扩展接口
 * </p>
 */
public interface TtActPhysicalActivitiBeforeCommitExtend {

    void beforeCommit(ActivitiBusinessVo activitiBusinessVo);

}
