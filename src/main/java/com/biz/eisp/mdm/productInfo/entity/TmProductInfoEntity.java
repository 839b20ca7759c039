/*
 * JPA entity for tm_product_info, one sellable product item. It keeps the id, code and name of its
 * product level as plain strings rather than a mapped relation to the product hierarchy, so
 * loading an item reads a single row and no change in tm_product flows here on its own. Units,
 * barcode, statuses, prices and audit fields are mapped column by column through the annotated
 * getters.
 */
package com.biz.eisp.mdm.productInfo.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Product (SKU).
 */
@Entity
@Table(name = "tm_product_info")
public class TmProductInfoEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String productInfoCode;
	private String productInfoName;
	/**
	 * Plain id string with copied code and name; nothing here ties it to an existing product
	 * level, so the three values are kept in step only by whatever code writes them.
	 */
	private String productId;
	private String productCode;
	private String productName;
	private String saleCompany;
	private String barCode;
	private String basicUnit;
	private String saleUnit;
	private String specification;
	/**
	 * The shelf, delete and enable statuses are independent string columns; this class enforces no
	 * allowed values and no combination between them.
	 */
	private String shelfStatus;
	private String deleteStatus;
	/**
	 * A String here, while the product level entity holds its enable status as an Integer, so the
	 * two are compared and written differently.
	 */
	private String enableStatus;
	private String aiCode;
	private String productInfoType;
	private String productImgUrl;
	/**
	 * Stored as free text; this class does no parsing or arithmetic on the conversion between
	 * basic and sale units.
	 */
	private String unitConversion;
	/**
	 * BigDecimal keeps prices exact; with no precision or scale set on the column, the provider's
	 * defaults govern any generated schema.
	 */
	private BigDecimal costPrice;
	private BigDecimal standPrice;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;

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

	@Column(name = "product_id")
	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	@Column(name = "product_code")
	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	@Column(name = "product_name")
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	@Column(name = "sale_company")
	public String getSaleCompany() {
		return saleCompany;
	}

	public void setSaleCompany(String saleCompany) {
		this.saleCompany = saleCompany;
	}

	@Column(name = "bar_code")
	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	@Column(name = "basic_unit")
	public String getBasicUnit() {
		return basicUnit;
	}

	public void setBasicUnit(String basicUnit) {
		this.basicUnit = basicUnit;
	}

	@Column(name = "sale_unit")
	public String getSaleUnit() {
		return saleUnit;
	}

	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}

	@Column(name = "specification")
	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	@Column(name = "shelf_status")
	public String getShelfStatus() {
		return shelfStatus;
	}

	public void setShelfStatus(String shelfStatus) {
		this.shelfStatus = shelfStatus;
	}

	@Column(name = "delete_status")
	public String getDeleteStatus() {
		return deleteStatus;
	}

	public void setDeleteStatus(String deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	@Column(name = "enable_status")
	public String getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	@Column(name = "ai_code")
	public String getAiCode() {
		return aiCode;
	}

	public void setAiCode(String aiCode) {
		this.aiCode = aiCode;
	}

	@Column(name = "product_info_type")
	public String getProductInfoType() {
		return productInfoType;
	}

	public void setProductInfoType(String productInfoType) {
		this.productInfoType = productInfoType;
	}

	@Column(name = "product_img_url")
	public String getProductImgUrl() {
		return productImgUrl;
	}

	public void setProductImgUrl(String productImgUrl) {
		this.productImgUrl = productImgUrl;
	}

	@Column(name = "unit_conversion")
	public String getUnitConversion() {
		return unitConversion;
	}

	public void setUnitConversion(String unitConversion) {
		this.unitConversion = unitConversion;
	}

	@Column(name = "cost_price")
	public BigDecimal getCostPrice() {
		return costPrice;
	}

	public void setCostPrice(BigDecimal costPrice) {
		this.costPrice = costPrice;
	}

	@Column(name = "stand_price")
	public BigDecimal getStandPrice() {
		return standPrice;
	}

	public void setStandPrice(BigDecimal standPrice) {
		this.standPrice = standPrice;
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
