package com.biz.eisp.grpc.parse.model;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 生产日期识别结果: one row a picture.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ai_produce_date_result")
public class AiProduceDateResultEntity extends BaseIdEntity {
    /** 提交时间 */
    private Date createdTime;
    /** 图片id */
    private String imgId;
    /** 生产日期 (yyyyMMdd) */
    private String produceDate;
    /** 工厂编号 */
    private String factoryNumber;
}
