package com.biz.eisp.activiti.runtime.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>Description:   单据批注Vo</p >
 *
 */
@Data
public class TaCopyCirculationVo implements Serializable {

    private String id;// 主键

    private String businessKey;// 业务单号

    private String processInstanceId;// 流程实例ID

    private String processName;// 流程名称

    private String processKey;//流程标识

    private String processTitle;// 流程主题

    private String createProcessPositionName;// 申请人岗位名称

    private String createProcessPositionCode;//申请人岗位编码

    private String viewStatus;// 查阅状态

    private String readStatus;//标识流程过程中是否查阅过

    private String isReply;// 流程过程中是否回复

    private String copyCode;// 抄送人岗位code

    private String copyName;// 抄送人岗位名称

    private String launchCode;// 发起人编码

    private String launchName;// 发起人名称

    private String circulationCode;// 流转人编码

    private String circulationName;// 流转人名称

    private String showName;// 关闭流程窗口页面标签显示名称

    private String type;// 单据批注类型

    private String inOutType;// 流转状态

    private String content;// 批注内容

    private String reciveContent;// 接收内容回复

    /**
     * Dates are kept as plain strings, so this class does no parsing or time-zone handling; the
     * format is whatever the caller puts in.
     */
    private String createDate;// 创建时间

    private String updateDate;// 修改时间

    private String createName;// 创建人

    private String updateName;// 修改人

    /**
     * Kept apart from processInstanceId; nothing in this class copies one into the other.
     */
    private String processInstanceIdQuery;

    private String queryCode;

    private String contentId;

}
