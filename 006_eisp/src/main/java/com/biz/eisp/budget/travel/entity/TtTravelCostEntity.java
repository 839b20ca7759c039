/*
 * Holds one travel-cost limit: a per-day ceiling amount for an action subclass, position level and
 * area level, plus an enable status, mapped to the tt_travel_cost table.
 */
package com.biz.eisp.budget.travel.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok's equals and hashCode include BaseEntity's fields, but toString prints only the fields
 * declared here.
 */
@Table(name = "tt_travel_cost")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TtTravelCostEntity extends BaseEntity implements Serializable {
    /**
     * 启用状态
     */
    private String enableStatus;
    /**
     * 行为细类编码
     */
    private String actSubclassCode;
    /**
     * 行为细类名称
     */
    private String actSubclassName;

    /**
     * 岗位级别
     */
    private String positionLevel;

    /**
     * 	所在区域等级
     */
    private String areaLevel;

    /**
     * 每天天限额
     */
    private BigDecimal ceilingPrice;
}
