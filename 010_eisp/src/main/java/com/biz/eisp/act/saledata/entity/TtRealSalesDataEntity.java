/*
 * Maps one row of tt_real_sales_data, a single real sales record. The record holds the year and
 * month, order number and date, customer, terminal and product codes and names, quantity, unit
 * price, total amount, status, and five spare text columns. Lombok generates the accessors, and
 * equals/hashCode also include BaseEntity's fields.
 */
package com.biz.eisp.act.saledata.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Table(name = "tt_real_sales_data")
@Data
@EqualsAndHashCode(callSuper = true)
public class TtRealSalesDataEntity extends BaseEntity implements Serializable {

    private String enableStatus;

    private String orderSn;

    private String rsYear;

    private String rsMonth;

    private String customerCode;

    private String customerName;

    private String terminalCode;

    private String terminalName;

    private String productCode;

    private String productName;

    private Integer num;

    private BigDecimal price;

    /**
     * The total is stored as given. Nothing in this class derives it from num and price.
     */
    private BigDecimal totalAmount;

    private String orderDate;

    private String extChar1;

    private String extChar2;

    private String extChar3;

    private String extChar4;

    private String extChar5;
}
