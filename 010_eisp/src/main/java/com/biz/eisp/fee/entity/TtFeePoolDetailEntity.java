/*
 * One detail row of a fee pool, mapped to table tt_fee_pool_detail. Lombok's @Data generates the
 * accessors that Spring binding and the controllers use, and the id comes from BaseEntity.
 * poolCode ties the row to its pool, and the list endpoints set it from the pool's id.
 */
package com.biz.eisp.fee.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "tt_fee_pool_detail")
public class TtFeePoolDetailEntity extends BaseEntity implements Serializable{

	/**
     * 备注
     */
    private String notes;

    /**
     * 是否启用
     * 
     */
    private String enableStatus;

    /**
     * 费用池
     */
    private String poolCode;

    /**
     * 费用可用额度
     */
    private BigDecimal feeUsableAmount;
    /**
     * 费用额度
     */
    private BigDecimal feeAmount;
    /**
     * 费用池明细
     */
    private String poolDetailCode;

    /**
     * 费用池类型
     */
    private String feePoolType;

    /**
     * 货币单位
     * 
     */
    private String moneyUnits;

    /**
     * 公司编号
     * 
     */
    private String companyCode;

    /**
     * 公司名称
     * 
     */
    private String companyName;

    /**
     * 客户编号
     * 
     */
    private String custCode;

    /**
     * 客户名称
     * 
     */
    private String custName;
    /**
     * 来源单号
     */
    private String fromCode;
    /**
     * 来源表
     */
    private String fromTable;
    /**
     * 支付方式
     */
    private String payType;

}
