/*
 * Persistence entity for the tm_product_price table, with its id inherited from BaseIdEntity; it
 * holds a product's unit price, its scoping fields and audit fields, and has no behaviour of its
 * own.
 */
package com.biz.eisp.productPrice.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors; callSuper makes equals and hashCode also compare the inherited
 * fields, so two rows with equal columns but different ids are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tm_product_price")
public class TmProductPriceEntity extends BaseIdEntity implements Serializable {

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

    /**
     * Paired with endTime; this class does not check their order.
     */
    private Date beginTime;

    private Date endTime;

    private String deleteStatus;

    /**
     * The ten extension columns are free strings that this class gives no meaning to.
     */
    private String extChar1;

    private String extChar2;

    private String extChar3;

    private String extChar4;

    private String extChar5;

    private String extChar6;

    private String extChar7;

    private String extChar8;

    private String extChar9;

    private String extChar10;

}
