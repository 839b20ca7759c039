package com.biz.eisp.grpc.parse.model;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 产品识别结果: the count of one product over the pictures of a check.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ai_product_result")
public class AiProductResultEntity extends BaseIdEntity {
    /** 提交时间 */
    private Date createdTime;
    /** 业务id (ts_ai_check) */
    private String businessId;
    /** 产品编码 */
    private String productCode;
    /** 产品名称 */
    private String productName;
    /** 产品类型 */
    private String productType;
    /** AI识别编码 */
    private String aiCode;
    /** 识别数量(陈列面) */
    private Integer productCount;
    /** 层数 */
    private Integer layerCount;
}
