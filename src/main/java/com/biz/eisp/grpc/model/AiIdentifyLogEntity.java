package com.biz.eisp.grpc.model;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One call to the AI service: what was sent, what came back and whether it succeeded.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ai_identify_log")
public class AiIdentifyLogEntity extends BaseIdEntity {
    /** 创建时间 */
    private Date createdTime;
    /** 识别的图片 */
    private String imgPath;
    /** 业务主键 */
    private String businessKey;
    /** 模型类型 */
    private String modelType;
    /** 请求内容 */
    private String pushContent;
    /** 返回内容 */
    private String receiveContent;
    /** 是否成功 1/0 */
    private String isSuccess;
    /** 异常信息 */
    private String exception;
}
