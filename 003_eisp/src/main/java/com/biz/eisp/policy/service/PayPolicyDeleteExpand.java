package com.biz.eisp.policy.service;

/**
 * @Description: 佣金返点政策删除扩展服务
 */
public interface PayPolicyDeleteExpand {

    /**
     * 扩展删除类
     * @param id 主表id
     */
    boolean deleteBeforeExpand(String id);
}
