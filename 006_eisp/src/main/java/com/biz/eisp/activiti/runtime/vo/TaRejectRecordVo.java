/*
 * Serializable data holder for one rejected-task record, with Lombok @Data generating the
 * accessors, equals, hashCode and toString, so no field here carries logic of its own.
 */
package com.biz.eisp.activiti.runtime.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TaRejectRecordVo implements Serializable{
    private String id;
    //流程id
    private String processInstanceId;
    private String positionCode;
    private String positionName;
    private Integer readStatus;
    private String processDefinitionName;
    private String createUserName;

    private String processTitle;
    /**
     * Times are plain strings, so no date format or time zone is enforced here.
     */
    private String createTime;
    private String preNodeTime;

    private String businessObjId;


    private String assignee;
    private String rejectUserName;

    private String rejectPositionCode;
    private String rejectPositionName;
    private String viewStatus;
    private List<String> assigneeList;
}
