package com.biz.eisp.grpc.parse.model;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 场景识别结果: one row a picture.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ai_scene_result")
public class AiSceneResultEntity extends BaseIdEntity {
    /** 提交时间 */
    private Date createdTime;
    /** 业务id (ts_ai_check) */
    private String businessId;
    /** 图片id */
    private String imgId;
    /** 场景编码 */
    private String classes;
    /** 场景名称 */
    private String classesName;
}
