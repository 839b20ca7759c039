/*
 * Declares a hook that receives the workflow business data and the business id after an
 * application is submitted.
 */
package com.biz.eisp.act.physical.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * <p>
 * 提交申请后，扩展接口
 * </p>
 */
public interface TtActPhysicalActivitiAfterCommitExtend {

    void afterCommit(ActivitiBusinessVo vo, String businessId);

}
