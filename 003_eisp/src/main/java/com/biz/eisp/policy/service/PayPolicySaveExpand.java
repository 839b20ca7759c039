package com.biz.eisp.policy.service;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.pay.policy.entity.PayPolicyHeadEntity;

/**
 * @Description: 佣金返点政策保存扩展类
 */
public interface PayPolicySaveExpand {

    /**
     * 保存后扩展
     */
    void saveAfter(PayPolicyHeadEntity headEntity, JSONObject paramJson);
}
