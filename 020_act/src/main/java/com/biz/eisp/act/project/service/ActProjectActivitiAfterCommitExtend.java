package com.biz.eisp.act.project.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * Description：活动提交后扩展接口<br>
 */
public interface ActProjectActivitiAfterCommitExtend {

    /**
     * 活动提交后动作
     * @param activitiBusinessVo activiti审批参数Vo
     */
    public void afterCommit(ActivitiBusinessVo activitiBusinessVo,String status);
}
