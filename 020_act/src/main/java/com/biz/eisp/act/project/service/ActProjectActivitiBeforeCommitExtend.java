/*
 * Single-method extension hook that receives the approval business Vo before an activity is
 * submitted.
 */
package com.biz.eisp.act.project.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * Description：活动提交前扩展接口<br>
 */
public interface ActProjectActivitiBeforeCommitExtend {

    public void beforeCommit(ActivitiBusinessVo activitiBusinessVo);
}
