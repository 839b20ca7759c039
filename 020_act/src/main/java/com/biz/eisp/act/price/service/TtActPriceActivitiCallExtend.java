package com.biz.eisp.act.price.service;

import com.biz.eisp.activiti.vo.ActivitiCallBackVo;

/**
 * @Description: 价格附表流程回调/拒单/超时扩展点
 */
public interface TtActPriceActivitiCallExtend {

    /**
     * 流程回调/拒单/超时扩展点
     *
     * @param callBackVo 回调参数
     */
    void doActivitiCallExtend(ActivitiCallBackVo callBackVo);

}
