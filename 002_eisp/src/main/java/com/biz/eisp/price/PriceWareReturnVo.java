/*
 * Holds one price result row that pairs a ware's code, name and price amount with a customer's
 * code and name. Compared with PriceReturnVo, it names the product fields after the ware and adds
 * the two customer fields. Explicit accessors sit beside Lombok @Data, which still generates
 * equals, hashCode and toString over all five fields.
 */
package com.biz.eisp.price;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 查询产品多条件需要返回参数
 */
@Data
public class PriceWareReturnVo implements Serializable {

	private String wareCode;// 产品编号
	private String wareName;// 产品名称
	/**
	 * BigDecimal keeps the amount exact; like every field here it stays null until its setter is
	 * called.
	 */
	private BigDecimal priceAmount;// 产品价格
	private String customerCode;// 客户编码
	private String customerName;// 客户名称

	public String getWareCode() {
		return wareCode;
	}

	public String getWareName() {
		return wareName;
	}

	public BigDecimal getPriceAmount() {
		return priceAmount;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setWareCode(String wareCode) {
		this.wareCode = wareCode;
	}

	public void setWareName(String wareName) {
		this.wareName = wareName;
	}

	public void setPriceAmount(BigDecimal priceAmount) {
		this.priceAmount = priceAmount;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}



}
