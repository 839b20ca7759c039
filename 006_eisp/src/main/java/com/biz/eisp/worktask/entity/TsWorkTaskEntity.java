package com.biz.eisp.worktask.entity;

import com.biz.eisp.common.BaseTsEntity;

import lombok.Data;

import java.io.Serializable;

import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 
 * @Title: Entity
 * @Description: 工作任务表
 */
@Data
@Table(name = "ts_work_task")
public class TsWorkTaskEntity extends BaseTsEntity implements Serializable, Cloneable {

    /**
     * Release and deadline times are plain strings, so any ordering or range check depends on
     * their text format.
     */
    private String releaseTime;//发布时间

    private String taskContent;//任务内容

    private String executorBy;//执行人id

    private String executorName;//执行人名称

    private String executorPosCode;//职位Code

    private String executorPosName;//职位名称

    private String endTime;//截止时间

    /**
     * A single copier id field, paired with copierName for display.
     */
    private String copierBy;//抄送人id

    private String taskStatus;//任务状态

    private String remark;//备注

    private String copierName;//抄送人名称

    /**
     * The five doorway URLs are transient, so the ts_work_task table never stores or loads them
     * and they stay null after a read.
     */
    @Transient
    private String doorwayUrl1;//入口URL
    @Transient
    private String doorwayUrl2;//入口URL
    @Transient
    private String doorwayUrl3;//入口URL
    @Transient
    private String doorwayUrl4;//入口URL
    @Transient
    private String doorwayUrl5;//入口URL


}
