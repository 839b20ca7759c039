package com.biz.eisp.activiti.service;

import org.activiti.engine.ActivitiException;

/**
 * 转换activiti异常信息
 */
public interface ActivitiExceptionConvertService {

    /**
     * 异常转换
     * @param e 异常
     * @return 自定义异常信息
     */
    String getActivitiExceptionMsg(ActivitiException e);
}
