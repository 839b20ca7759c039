/*
 * Carries a price row to and from pages through Lombok accessors. Besides the entity's fields, it
 * holds the id and two String fields, beginTimeStr and endTimeStr. Nothing in this class converts
 * those two to or from the Date fields beginTime and endTime.
 */
package com.biz.eisp.mdm.productPrice.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * Price of a product for a price type, dimension and period.
 */
@Data
public class TmProductPriceVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String priceType;
	private String priceDimension;
	private String pricePriority;
	private String productInfoCode;
	private String productInfoName;
	private String saleCompany;
	private String priceGroup;
	private String customerCode;
	private String customerName;
	private String terminalCode;
	private String terminalName;
	private String saleUnit;
	private String priceCurrency;
	private String deleteStatus;
	private String beginTimeStr;
	private String endTimeStr;
	private BigDecimal unitPrice;
	private Date beginTime;
	private Date endTime;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;
}
