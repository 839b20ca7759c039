package com.biz.eisp.grpc.parse.model;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人员数量识别后画框的图片
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ai_personnel_redraw_picture")
public class AiPersonnelRedrawPictureEntity extends BaseIdEntity {
    /** 提交时间 */
    private Date createdTime;
    /** 业务id (ts_ai_check) */
    private String businessId;
    /** 画框后图片地址 */
    private String imgPath;
}
