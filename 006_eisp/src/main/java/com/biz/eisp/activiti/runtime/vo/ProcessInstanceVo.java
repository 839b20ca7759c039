/*
 * Carries a summary of one workflow process instance, covering its starter, current node, timing
 * and status, as plain String fields. Lombok @Data generates the accessors, equals, hashCode and
 * toString, and Serializable lets the whole object be serialized.
 */
package com.biz.eisp.activiti.runtime.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ProcessInstanceVo implements Serializable {

    /**
     * Every field is a String, including the times, the spent time and the suspended flag, so
     * values arrive already formatted and nothing here parses or checks them.
     */
    private String id;
    /**
     * 流程定义名称
     */
    private String processDefinitionName;
    /**
     * 流程定义Id
     */
    private String processDefinitionId;
    /**
     * 流程定义key
     */
    private String processDefinitionKey;
    /**
     * 流程实例Id
     */
    private String processInstanceId;
    /**
     * 发起职位编码
     */
    private String startPositionCode;

    /**
     * 发起职位名称
     */
    private String startPositionName;

    /**
     * 发起人名称
     */
    private String startFullName;

    /**
     * 发起人登录名
     */
    private String startUserName;

    /**
     * 节点名称
     */
    private String activityName;

    /**
     * 节点人名称
     */
    private String activityUser;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 花费时间
     */
    private String spendTimes;

    /**
     * 任务Id
     */
    private String taskId;
    /**
     * 流程实例是否被挂起
     */
    private String isSuspended;


    /**
     * 流程实例标题
     */
    private String processTitle;

    /**
     * 业务对象属性值
     */
    private String businessObjNum;

    /**
     * 运行状态编码
     */
    private String runtimeStatusCode;

    /**
     * 运行状态名称
     */
    private String runtimeStatusName;

}
