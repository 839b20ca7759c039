package com.biz.eisp.act.price.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/**
 * @Desc 价格附表流程提交后置扩展点
 */
public interface TtActPriceActivitiAfterCommitExtend {

    /**
     * @Desc 价格附表流程提交后置扩展点
     * @param activitiVo 流程提交业务对象
     * @param processInstanceId 成功的流程id
     */
    void afterCommit(ActivitiBusinessVo activitiVo, String processInstanceId);

}
