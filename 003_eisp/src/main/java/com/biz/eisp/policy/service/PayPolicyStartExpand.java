package com.biz.eisp.policy.service;

import com.biz.eisp.pay.policy.entity.PayPolicyHeadEntity;

/**
 * @Description: 媒介返点政策启动模块扩展类
 */
public interface PayPolicyStartExpand {

    /**
     * 政策启动前置扩展类
     */
    boolean startBeforeExpand(PayPolicyHeadEntity headEntity);
}
