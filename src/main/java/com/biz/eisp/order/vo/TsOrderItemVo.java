package com.biz.eisp.order.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * One product line of an order (TsOrderVo.itemVos); lines link to the header by orderSn.
 */
@ApiModel(value = "订单行项目vo")
@Data
public class TsOrderItemVo extends BaseVo implements Serializable {

    /**
     * Must equal the header's orderSn, the only link from this line to its order.
     */
    @ApiModelProperty(value = "订单号")
    private String orderSn;

    @ApiModelProperty(value = "产品编码")
    private String productCode;

    @ApiModelProperty(value = "产品名称")
    private String productName;

    /** Product code and name as the order page sends them; saved as productCode/productName. */
    @ApiModelProperty(value = "商品编码")
    private String productInfoCode;

    @ApiModelProperty(value = "商品名称")
    private String productInfoName;

    @ApiModelProperty(value = "单位")
    private String unit;

    /**
     * Integer, so a line sent without a quantity arrives as null, not 0.
     */
    @ApiModelProperty(value = "数量")
    private Integer num;
}
