/*
 * Serializable holder of ten String fields; Lombok's @Data generates their getters, setters,
 * equals, hashCode and toString.
 */
package com.biz.eisp.vo;

import lombok.Data;

import java.io.Serializable;

@Data

public class KnlOperatelogVo implements Serializable{
    private String id;
    private String userName;
    private String realName;
    /**
     * Stored as plain text, so no date format is checked here.
     */
    private String modifydate;
    private String modifyname;
    private String modifyobject;
    private String modifycontent;
    private String modifyip;
    private String module;
    private String businessKey;
}
