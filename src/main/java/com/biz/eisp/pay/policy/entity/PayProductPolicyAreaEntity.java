package com.biz.eisp.pay.policy.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 政策区域: an org or a customer included in (protype 1) or excluded from (protype 0) a product
 * policy.
 */
@Data
@Table(name = "pay_product_policy_area")
public class PayProductPolicyAreaEntity implements Serializable {
    /** id */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;
    /** 政策编码 */
    private String productPolicyCode;
    /** 政策名 */
    private String productPolicyName;
    /** 组织编码 */
    private String orgCode;
    /** 组织名称 */
    private String orgName;
    /** 客户编码 */
    private String customerCode;
    /** 客户名称 */
    private String customerName;
    /** 1包含 0排除 */
    private Integer protype;
}
