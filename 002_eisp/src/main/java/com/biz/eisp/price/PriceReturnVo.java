/*
 * Holds one product's row in a price query result: its code, its name and its price amount.
 * Explicit accessors sit beside Lombok @Data, which still adds equals, hashCode and toString over
 * these three fields.
 */
package com.biz.eisp.price;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 查询产品多条件需要返回参数
 */
@Data
public class PriceReturnVo implements Serializable {
	private String productInfoCode;// 产品编号
	private String productInfoName;// 产品名称
	/**
	 * BigDecimal keeps the amount exact; it is null until setPriceAmount is called.
	 */
	private BigDecimal priceAmount;// 产品价格

	public String getProductInfoCode() {
		return productInfoCode;
	}

	public String getProductInfoName() {
		return productInfoName;
	}

	public BigDecimal getPriceAmount() {
		return priceAmount;
	}

	public void setProductInfoCode(String productInfoCode) {
		this.productInfoCode = productInfoCode;
	}

	public void setProductInfoName(String productInfoName) {
		this.productInfoName = productInfoName;
	}

	public void setPriceAmount(BigDecimal priceAmount) {
		this.priceAmount = priceAmount;
	}

}
