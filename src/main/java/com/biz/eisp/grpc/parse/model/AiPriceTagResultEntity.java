package com.biz.eisp.grpc.parse.model;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价签识别结果: one recognised price.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ai_price_tag_result")
public class AiPriceTagResultEntity extends BaseIdEntity {
    /** 提交时间 */
    private Date createdTime;
    /** 业务id */
    private String businessId;
    /** 图片id */
    private String imgId;
    /** 价格 */
    private String price;
}
