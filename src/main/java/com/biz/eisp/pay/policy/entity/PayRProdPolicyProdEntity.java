package com.biz.eisp.pay.policy.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 累计达标参与工具清单: a product taking part in a product policy, with its ratio; rows are rewritten
 * on every save of the policy.
 */
@Data
@Table(name = "pay_r_prod_policy_prod")
public class PayRProdPolicyProdEntity implements Serializable {
    /** id */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;
    /** 政策编码 */
    private String productPolicyCode;
    /** 政策名 */
    private String productPolicyName;
    /** 产品编码 */
    private String productCode;
    /** 产品名称 */
    private String productName;
    /** 比例 */
    private BigDecimal ratio;
}
