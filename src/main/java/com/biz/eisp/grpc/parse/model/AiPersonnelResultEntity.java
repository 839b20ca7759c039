package com.biz.eisp.grpc.parse.model;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人员识别结果: the head count of one redrawn picture.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ai_personnel_result")
public class AiPersonnelResultEntity extends BaseIdEntity {
    /** 提交时间 */
    private Date createdTime;
    /** 画框图片id (ai_personnel_redraw_picture) */
    private String imgId;
    /** 人数 */
    private Integer personnelNum;
}
