/*
 * Carries a product (SKU) between pages and the entity, with Lombok generating accessors, equals
 * and hashCode. It is the target of the entity-to-vo copy and the source of the vo-to-entity copy
 * in the transformers.
 */
package com.biz.eisp.mdm.productInfo.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * Product (SKU) as the pages read it.
 */
@Data
public class TmProductInfoVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String productInfoCode;
	private String productInfoName;
	private String productId;
	private String productCode;
	private String productName;
	private String saleCompany;
	private String barCode;
	private String basicUnit;
	private String saleUnit;
	private String specification;
	private String shelfStatus;
	private String deleteStatus;
	private String enableStatus;
	private String aiCode;
	private String productInfoType;
	private String productImgUrl;
	private String unitConversion;
	/**
	 * Both prices are BigDecimal, so amounts keep their exact decimal value with no binary
	 * rounding.
	 */
	private BigDecimal costPrice;
	private BigDecimal standPrice;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;
	private String sort;
	private String order;
}
