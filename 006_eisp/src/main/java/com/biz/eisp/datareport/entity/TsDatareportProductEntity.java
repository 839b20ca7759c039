package com.biz.eisp.datareport.entity;

import com.biz.eisp.common.BaseTsEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

/**
 * One row per product on a data report. Nothing shown here links otherId to a parent report, so
 * that link is made elsewhere.
 */
@SuppressWarnings("serial")
@Data
@Table(name = "ts_datareport_product")
@ApiModel("数据上报和产品关联表")
public class TsDatareportProductEntity extends BaseTsEntity implements Serializable,Cloneable {
	
	/**
	 * 产品编码
	 */
	@ApiModelProperty("产品编码")
	private String  productInfoCode;

	/**
	 * 产品名称
	 */
	@ApiModelProperty("产品名称")
	private String productInfoName;
	
	/**
	 * 销售单位
	 */
	@ApiModelProperty("销售单位")
	private String  saleUnit;
	
	/**
	 * 条码
	 */
	@ApiModelProperty("条码")
	private String  barCode;
	
	/**
	 * 层级编码
	 */
	@ApiModelProperty("层级编码")
	private String  productCode;
	
	/**
	 * 层级名称
	 */
	@ApiModelProperty("层级名称")
	private String  productName;

	/**
	 * 公司编码
	 */
	@ApiModelProperty("公司编码")
	private String  saleCompany;
	
	/**
	 * 数量
	 */
	@ApiModelProperty("数量")
	private Integer num;

	/**
	 * 外键id
	 */
	@ApiModelProperty("外键id")
	private String otherId;
	
	/**
	 * 类型
	 */
	@ApiModelProperty("类型")
	private String  type;

}
