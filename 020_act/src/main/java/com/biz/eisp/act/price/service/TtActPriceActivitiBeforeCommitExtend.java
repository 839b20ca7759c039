package com.biz.eisp.act.price.service;

import com.biz.eisp.base.pojo.ActivitiBusinessVo;

/*@Desc
* 价格附表流程提交前置扩展点*/
public interface TtActPriceActivitiBeforeCommitExtend {
    /**
     * @Desc 价格附表流程提交前置扩展点
     * @param activitiVo 流程提交业务对象
     */
    void beforeCommit(ActivitiBusinessVo activitiVo);
}
