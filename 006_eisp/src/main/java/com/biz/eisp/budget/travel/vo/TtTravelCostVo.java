/*
 * Carries the same travel-cost limit fields as the entity, but extends BaseVo and has no table
 * mapping.
 */
package com.biz.eisp.budget.travel.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * equals and hashCode also compare BaseVo's fields; toString leaves them out because callSuper is
 * not set.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TtTravelCostVo extends BaseVo implements Serializable {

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
