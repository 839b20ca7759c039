/*
 * Holds one row of the PAY_POLICY_HEAD table as a serializable object for tk.mybatis mappers. The
 * id is filled by the UUIdGenId generator named in @KeySql when a mapper inserts the row. Validity
 * and application dates and audit times are kept as plain strings, so no date parsing or checks
 * happen here. The fee rate is a BigDecimal.
 */
package com.biz.eisp.pay.policy.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

@Data
@Table(name = "PAY_POLICY_HEAD")
public class PayPolicyHeadEntity implements Serializable {
    /** id */
    @Id
    @KeySql(genId=UUIdGenId.class)
    private String id;
    
    /** 政策编码 */
    private String productPolicyCode;
    
    /** 政策名 **/
    private String productPolicyName;
    
    /** 生效起始时间 */
    private String beginDate;
    
    /** 生效结束时间 */
    private String endDate;
    
    /** 申请周期 */
    private String policyCycle;
    
    /** 申请开始时间 */
    private String applyBeginDate;
    
    /** 申请结束时间 */
    private String applyEndDate;

    /** 政策描述 */
    private String policyDesc;
    
    /**费用比例*/
    private BigDecimal feeRate;

    /** 常规预存费用归属 */
    private String dmsCostAccountName;

    /**费用归属代码*/
    private String dmsCostAccountCode;
    
    /** 客户类型 */
    private String customerGroup;

    /** 状态 */
    private String enableStatus;

    /** 政策是否可叠加 */
    private String superimpositionFlag;

    /** 最近修改人 */
    private String updateName;
    
    /** 最近修改时间 */
    private String updateDate;
    
    /** 创建人 */
    private String createName;
    
    /** 创建时间 */
    private String createDate;

    /**品牌代码*/
    private String positionCode;
    
    /**品牌名称*/
    private String positionName;

    /**部门代码*/
    private String orgCode;
    
    /**部门名称*/
    private String orgName;
    
    /**政策JSON INFO*/
    private String policyJson;
}
