/*
 * Carries one product price: audit fields, the price type, dimension and priority, the product,
 * company, price group, customer and terminal it applies to, a unit price and currency per sale
 * unit, a validity window and a delete status, with Lombok-generated accessors, equals and
 * toString.
 */
package com.biz.eisp.productPrice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 产品价格, as TmProductPriceEntity (tm_product_price).
 */
@Data
public class TmProductPriceVo implements Serializable {

    /**
     * A fixed version id keeps serialized copies readable across rebuilds that leave the fields
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String createBy;
    private String createName;
    private Date createDate;
    private String updateBy;
    private String updateName;
    private Date updateDate;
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
    //单位产品价格
    private BigDecimal unitPrice;
    //价格币种
    private String priceCurrency;
    private Date beginTime;
    private Date endTime;
    private String deleteStatus;
}
