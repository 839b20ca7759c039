package com.biz.eisp.activiti.common;

/**
 * 流程相关 事件广播
 */
public interface BusinessProcessEventBroadcaster {
    /**
     * @param processInstanceId 流程ID
     * @param busKey businessKey
     * @param status 流程状态
     */
    void execute(String processInstanceId, String busKey, int status);
}
