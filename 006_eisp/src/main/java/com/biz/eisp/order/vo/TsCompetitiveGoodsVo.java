/*
 * Carries one competitor product's code, name, barcode, unit and count as a Swagger-documented
 * value object built on BaseVo; Lombok's @Data generates its getters, setters, equals, hashCode
 * and toString.
 */
package com.biz.eisp.order.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * The count is a boxed Integer, so it stays null when a client omits it instead of defaulting to
 * zero.
 */
@ApiModel(value = "竞品vo")
@Data
public class TsCompetitiveGoodsVo extends BaseVo implements Serializable, Cloneable{
    /**
     * 编码
     */
    @ApiModelProperty(value = "编码")
    private String goodCode;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String goodName;

    /**
     * 条码
     */
    @ApiModelProperty(value = "条码")
    private String goodBar;

    /**
     * 单位
     */
    @ApiModelProperty(value = "单位")
    private String goodUnit;

    /**
     * 数量
     */
    @ApiModelProperty(value = "数量")
    private Integer num;
}
