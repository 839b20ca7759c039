/*
 * Holds one row of table tt_sales_plans on top of the common fields inherited from BaseEntity.
 * Lombok generates the accessors, and equals and hashCode also compare the inherited fields. Every
 * field declared here, including year, month and amount, is stored as text.
 */
package com.biz.eisp.act.plans.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 销售计划管理--实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_sales_plans")
public class TtSalesPlansEntity extends BaseEntity implements Serializable {
    // 启用状态
    private String enableStatus;
    // 计划年
    private String spYear;
    // 计划月
    private String spMonth;
    // 计划类型
    private String spType;
    // 组织编码
    private String orgCode;
    // 组织名称
    private String orgName;
    // 渠道编码
    private String channelCode;
    // 渠道名称
    private String channelName;
    // 客户编码
    private String customerCode;
    // 客户名称
    private String customerName;
    // 产品分类编码
    private String productLevelCode;
    // 产品分类名称
    private String productLevelName;
    // 产品编码
    private String productCode;
    // 产品名称
    private String productName;
    /**
     * Plan amount, kept as a String like the other fields, so this class performs no numeric check
     * or conversion on it.
     */
    private String amount;
    // 货币类型
    private String currencyTypes;
    // 扩展字段1(备用)
    private String extChar1;
    // 扩展字段2(备用)
    private String extChar2;
    // 扩展字段3（备用）
    private String extChar3;
    // 扩展字段4
    private String extChar4;
    // 扩展字段5
    private String extChar5;
}
