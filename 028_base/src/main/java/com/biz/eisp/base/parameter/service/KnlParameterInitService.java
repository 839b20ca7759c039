package com.biz.eisp.base.parameter.service;

import com.biz.eisp.parameter.entity.KnlParameterManageEntity;

import java.util.List;

/**
 * 参数维护初始化服务
 */
public interface KnlParameterInitService {

    /**
     * 全局初始化参数
     */
     void initParameterManageToRedis();

    /**
     * 将给定参数写入缓存
     * @param configVos
     */
     void initSync(List<KnlParameterManageEntity> configVos);
}
