/*
 * JPA entity for tm_product, one level of the product hierarchy. Each product points at its parent
 * through a lazy many-to-one on parent_id, so the rows form a tree whose top products have no
 * parent. The product service keeps that tree free of loops when saving, refuses to delete a
 * product that still has children, and after each save or delete flushes and calls
 * updateIsLeafColumn on this table. All columns are mapped through the annotated getters.
 */
package com.biz.eisp.mdm.product.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Product level (series, brand ...), a tree through its parent.
 */
@Entity
@Table(name = "tm_product")
public class TmProductEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String productCode;
	private String productName;
	/**
	 * A free string; the product service filters it by exact match, not by pattern.
	 */
	private String productLevel;
	private String productAttribute1;
	private String productAttribute2;
	private String productAttribute3;
	private String productAttribute4;
	private String remark;
	private String levelId;
	/**
	 * The product service sets Globals.ENABLE_STATUS_YES on every new product, and
	 * updateProductEnableStatus overwrites it with whatever the request holds, null included.
	 */
	private Integer enableStatus;
	/**
	 * Not written by the product service's save or delete code directly; those methods call
	 * updateIsLeafColumn on tm_product after flushing their changes.
	 */
	private Integer isLeaf;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;
	/**
	 * Parent product; null marks a top product. The service queries through it as "product" and
	 * "product.id", so renaming this property breaks those criteria.
	 */
	private TmProductEntity product;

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

	@Column(name = "product_level")
	public String getProductLevel() {
		return productLevel;
	}

	public void setProductLevel(String productLevel) {
		this.productLevel = productLevel;
	}

	@Column(name = "product_attribute1")
	public String getProductAttribute1() {
		return productAttribute1;
	}

	public void setProductAttribute1(String productAttribute1) {
		this.productAttribute1 = productAttribute1;
	}

	@Column(name = "product_attribute2")
	public String getProductAttribute2() {
		return productAttribute2;
	}

	public void setProductAttribute2(String productAttribute2) {
		this.productAttribute2 = productAttribute2;
	}

	@Column(name = "product_attribute3")
	public String getProductAttribute3() {
		return productAttribute3;
	}

	public void setProductAttribute3(String productAttribute3) {
		this.productAttribute3 = productAttribute3;
	}

	@Column(name = "product_attribute4")
	public String getProductAttribute4() {
		return productAttribute4;
	}

	public void setProductAttribute4(String productAttribute4) {
		this.productAttribute4 = productAttribute4;
	}

	@Column(name = "remark")
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Column(name = "level_id")
	public String getLevelId() {
		return levelId;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	@Column(name = "enable_status")
	public Integer getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
	}

	@Column(name = "is_leaf")
	public Integer getIsLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(Integer isLeaf) {
		this.isLeaf = isLeaf;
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

	/**
	 * LAZY means the parent row is read on first access to its fields, which needs an open
	 * Hibernate session; the product service touches it only inside its transactional methods. The
	 * parent is stored through the parent_id column, so an id alone is enough to look up children.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parent_id")
	public TmProductEntity getProduct() {
		return product;
	}

	public void setProduct(TmProductEntity product) {
		this.product = product;
	}

}
