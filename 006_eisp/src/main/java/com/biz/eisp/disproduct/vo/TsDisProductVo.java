/*
 * Carries one store-product pairing (store code and name, product code and name) as a plain value
 * object built on BaseVo. Its four string fields match those of ImportDisProductVo one for one and
 * are read and written through the accessors. equals, hashCode and toString are derived from
 * exactly these four values, so fields inherited from BaseVo play no part in equality or hashing.
 */
package com.biz.eisp.disproduct.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

/**
 * @Description: 门店商品
 */
public class TsDisProductVo extends BaseVo implements Serializable, Cloneable {
    private String ternimalCode;
    private String ternimalName;
    private String productCode;
    private String productName;
    
    
	public String getTernimalCode() {
		return ternimalCode;
	}
	public String getTernimalName() {
		return ternimalName;
	}
	public String getProductCode() {
		return productCode;
	}
	public String getProductName() {
		return productName;
	}
	public void setTernimalCode(String ternimalCode) {
		this.ternimalCode = ternimalCode;
	}
	public void setTernimalName(String ternimalName) {
		this.ternimalName = ternimalName;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TsDisProductVo))
			return false;
		TsDisProductVo other = (TsDisProductVo) o;
		// The reverse canEqual check keeps equality symmetric when a subclass restricts what it
		// may equal.
		if (!other.canEqual(this))
			return false;
		Object this$ternimalCode = getTernimalCode(), other$ternimalCode = other.getTernimalCode();
		// Null-safe comparison: both null counts as equal, and one null counts as different.
		// Checks run in field order and stop at the first mismatch.
		if ((this$ternimalCode == null) ? (other$ternimalCode != null) : !this$ternimalCode.equals(other$ternimalCode))
			return false;
		Object this$ternimalName = getTernimalName(), other$ternimalName = other.getTernimalName();
		if ((this$ternimalName == null) ? (other$ternimalName != null) : !this$ternimalName.equals(other$ternimalName))
			return false;
		Object this$productCode = getProductCode(), other$productCode = other.getProductCode();
		if ((this$productCode == null) ? (other$productCode != null) : !this$productCode.equals(other$productCode)) {
			return false;
		}
		Object this$productName = getProductName(), other$productName = other.getProductName();
		return !((this$productName == null) ? (other$productName != null)
				: !this$productName.equals(other$productName));
	}

	protected boolean canEqual(Object other) {
		return other instanceof TsDisProductVo;
	}

	public int hashCode() {
		// Uses the same four fields as equals, so equal objects always hash alike. Each step
		// multiplies by 59 and adds the field hash, or 43 for null; four null fields give
		// 21100921.
		int PRIME = 59;
		int result = 1;
		Object $ternimalCode = getTernimalCode();
		result = result * PRIME + (($ternimalCode == null) ? 43 : $ternimalCode.hashCode());
		Object $ternimalName = getTernimalName();
		result = result * PRIME + (($ternimalName == null) ? 43 : $ternimalName.hashCode());
		Object $productCode = getProductCode();
		result = result * PRIME + (($productCode == null) ? 43 : $productCode.hashCode());
		Object $productName = getProductName();
		return result * PRIME + (($productName == null) ? 43 : $productName.hashCode());
	}

	public String toString() {
		// Output takes the form TsDisProductVo(ternimalCode=..., ternimalName=...,
		// productCode=..., productName=...), with null fields shown as null.
		return "TsDisProductVo(ternimalCode=" + getTernimalCode() + ", ternimalName=" + getTernimalName()
				+ ", productCode=" + getProductCode() + ", productName=" + getProductName() + ")";
	}
    
    
}
