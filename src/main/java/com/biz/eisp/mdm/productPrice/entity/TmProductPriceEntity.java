/*
 * Maps one row of tm_product_price to a JPA entity. Each @Column sits on a getter, so column names
 * are found there and not on the fields, and the id comes from IdEntity. Products, customers and
 * terminals are held as plain code and name columns rather than JPA relations.
 */
package com.biz.eisp.mdm.productPrice.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Price of a product for a price type, dimension and period.
 */
@Entity
@Table(name = "tm_product_price")
public class TmProductPriceEntity extends IdEntity {
	/**
	 * Fixed at 1, so serialized instances stay compatible until someone changes the value.
	 */
	private static final long serialVersionUID = 1L;
	private String priceType;
	private String priceDimension;
	/**
	 * Held as text, not a number, so comparing two priorities as strings puts "10" before "9".
	 */
	private String pricePriority;
	/**
	 * The product is kept by its code and name as plain columns with no association. A name here
	 * is whatever was written with the row, and it is not looked up from the product.
	 */
	private String productInfoCode;
	private String productInfoName;
	private String saleCompany;
	private String priceGroup;
	/**
	 * Customer and terminal follow the same pattern: code and name copied in as plain text, with
	 * nothing in this class linking them to their own tables.
	 */
	private String customerCode;
	private String customerName;
	private String terminalCode;
	private String terminalName;
	private String saleUnit;
	private String priceCurrency;
	private String deleteStatus;
	/**
	 * BigDecimal keeps the exact amount. Compare values with compareTo, because equals also
	 * compares scale, so 2.0 and 2.00 are not equal under equals.
	 */
	private BigDecimal unitPrice;
	private Date beginTime;
	private Date endTime;
	/**
	 * Audit columns by id and name plus dates. Nothing in this class fills them, so they stay null
	 * unless the caller sets them before saving.
	 */
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;

	@Column(name = "price_type")
	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	@Column(name = "price_dimension")
	public String getPriceDimension() {
		return priceDimension;
	}

	public void setPriceDimension(String priceDimension) {
		this.priceDimension = priceDimension;
	}

	@Column(name = "price_priority")
	public String getPricePriority() {
		return pricePriority;
	}

	public void setPricePriority(String pricePriority) {
		this.pricePriority = pricePriority;
	}

	@Column(name = "product_info_code")
	public String getProductInfoCode() {
		return productInfoCode;
	}

	public void setProductInfoCode(String productInfoCode) {
		this.productInfoCode = productInfoCode;
	}

	@Column(name = "product_info_name")
	public String getProductInfoName() {
		return productInfoName;
	}

	public void setProductInfoName(String productInfoName) {
		this.productInfoName = productInfoName;
	}

	@Column(name = "sale_company")
	public String getSaleCompany() {
		return saleCompany;
	}

	public void setSaleCompany(String saleCompany) {
		this.saleCompany = saleCompany;
	}

	@Column(name = "price_group")
	public String getPriceGroup() {
		return priceGroup;
	}

	public void setPriceGroup(String priceGroup) {
		this.priceGroup = priceGroup;
	}

	@Column(name = "customer_code")
	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	@Column(name = "customer_name")
	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	@Column(name = "terminal_code")
	public String getTerminalCode() {
		return terminalCode;
	}

	public void setTerminalCode(String terminalCode) {
		this.terminalCode = terminalCode;
	}

	@Column(name = "terminal_name")
	public String getTerminalName() {
		return terminalName;
	}

	public void setTerminalName(String terminalName) {
		this.terminalName = terminalName;
	}

	@Column(name = "sale_unit")
	public String getSaleUnit() {
		return saleUnit;
	}

	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}

	@Column(name = "price_currency")
	public String getPriceCurrency() {
		return priceCurrency;
	}

	public void setPriceCurrency(String priceCurrency) {
		this.priceCurrency = priceCurrency;
	}

	@Column(name = "delete_status")
	public String getDeleteStatus() {
		return deleteStatus;
	}

	public void setDeleteStatus(String deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	/**
	 * No precision or scale is declared here, so the column's own definition decides how many
	 * decimals are kept.
	 */
	@Column(name = "unit_price")
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	@Column(name = "begin_time")
	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	@Column(name = "end_time")
	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	@Column(name = "create_by")
	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	@Column(name = "create_name")
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "update_by")
	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	@Column(name = "update_name")
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
