/*
 * Describes an order placed for a store: its order number, order date, quantity, remarks and
 * status, all held as strings. Its line items come in two forms, a raw JSON string and a list of
 * TsOrderItemVo.
 */
package com.biz.eisp.order.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "订单vo")
@Data
public class TsOrderVo extends BaseVo implements Serializable, Cloneable{

    /**
     * 门店编码
     */
    @ApiModelProperty(value = "门店编码")
    private String terminalCode;

    /**
     * 门店名称
     */
    @ApiModelProperty(value = "门店名称")
    private String terminalName;

    /**
     * 订单号
     */
    @ApiModelProperty(value = "订单号")
    private String orderSn;

    /**
     * 下单日期
     */
    @ApiModelProperty(value = "下单日期")
    private String orderDate;

    /**
     * 订单数量
     */
    @ApiModelProperty(value = "订单数量")
    private String orderNum;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remarks;

    /**
     * 状态
     */
    @ApiModelProperty(value = "状态")
    private String enableStatus;

    /**
     * 行项目json字符串
     */
    @ApiModelProperty(value = "订单行项目json字符串")
    private String itemJson;

    /**
     * itemVos and itemJson are separate fields, and nothing here derives one from the other, so
     * callers must fill or keep in step whichever form they use.
     */
    @ApiModelProperty(value = "订单行项目")
    private List<TsOrderItemVo> itemVos;

}
