/*
 * Carries the inputs of a price lookup (customer, price type, product codes and an optional date)
 * as a serializable bean whose getters and setters Lombok's @Data generates.
 */
package com.biz.eisp.mdm.price;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**  
 * @类功能说明：取价实体
 */
@Data
@ApiModel(value = "取价实体", description = "取价实体参数")
public class QueryPriceVo implements Serializable {

	@ApiModelProperty(value = "客户编码")
	private String custCode;
	@ApiModelProperty(value = "价格类型")
	private String priceType;
	@ApiModelProperty(value = "商品编码列表")
	private List<String> productCodes;
	/**
	 * Kept as a plain String, so nothing here checks the stated format.
	 */
	@ApiModelProperty(value = "日期 yyyy-MM-dd HH:mm:ss 不传则默认取当前价格 ， 传入时间则取历史价格，历史价格不会排除商品停用，下架等情况 ")
	private String date;
	
}
