/*
 * Describes one product row linked to a data report, with product, hierarchy, company, quantity
 * and a type flag; Lombok's @Data generates the accessors.
 */
package com.biz.eisp.datareport.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("数据上报和产品关联表")
public class TsDatareportProductVo  extends BaseVo implements Serializable,Cloneable  {

	@ApiModelProperty(value ="产品编码")
	private String productInfoCode;
	@ApiModelProperty(value ="产品名称")
	private String productInfoName;
	@ApiModelProperty(value ="销售单位")
	private String saleUnit;
	@ApiModelProperty(value ="条码")
	private String barCode;
	/**
	 * Hierarchy level code, separate from productInfoCode.
	 */
	@ApiModelProperty(value ="层级编码")
	private String productCode;
	@ApiModelProperty(value ="层级名称")
	private String productName;
	@ApiModelProperty(value ="公司编码")
	private String saleCompany;
	/**
	 * Boxed Integer, so it stays null when unset rather than zero.
	 */
	@ApiModelProperty(value ="数量")
	private Integer num;
	@ApiModelProperty(value ="外键id")
	private String otherId;
	/**
	 * Text flag "0" or "1"; its codes differ from the report's dataType, where competitor is "3".
	 */
	@ApiModelProperty(value ="类型 0 商品 1 竞品")
	private String type;

}
