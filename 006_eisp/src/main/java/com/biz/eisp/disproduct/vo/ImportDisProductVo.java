/*
 * Holds one row of a store-product spreadsheet read through EasyExcel. Each field is bound to a
 * fixed zero-based column by its ExcelProperty index, so the reader fills columns 0 to 3 with
 * store code, store name, product code and product name. Equality, hashing and the text form all
 * use exactly these four values, read through the getters. Two rows with the same four cells
 * therefore compare equal and hash alike, and state inherited from BaseRowModel is never compared.
 */
package com.biz.eisp.disproduct.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.io.Serializable;

/**
 * @Description: 门店商品 Excel 导入行
 */
public class ImportDisProductVo  extends BaseRowModel implements Serializable{
	
	/** 编码 */
    @ExcelProperty(value = "门店编码", index = 0)
	private   String ternimalCode;
	/** 名称 */
    @ExcelProperty(value = "门店名称", index = 1)
    private   String ternimalName;
    /** 编码 */
    @ExcelProperty(value = "商品编码", index = 2)
    private   String productCode;
	/** 名称 */
    @ExcelProperty(value = "商品名称", index = 3)
    private   String productName;

    
    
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
		if (!(o instanceof ImportDisProductVo))
			return false;
		ImportDisProductVo other = (ImportDisProductVo) o;
		// Asks the other object whether it accepts this one as well, so a subclass that narrows
		// canEqual cannot be equal to this class in one direction only.
		if (!other.canEqual(this))
			return false;
		// Each field check treats two nulls as equal and a null against a non-null as different,
		// and it returns false at the first mismatch.
		Object this$ternimalCode = getTernimalCode(), other$ternimalCode = other.getTernimalCode();
		if ((this$ternimalCode == null) ? (other$ternimalCode != null) : !this$ternimalCode.equals(other$ternimalCode))
			return false;
		Object this$ternimalName = getTernimalName(), other$ternimalName = other.getTernimalName();
		if ((this$ternimalName == null) ? (other$ternimalName != null) : !this$ternimalName.equals(other$ternimalName))
			return false;
		Object this$productCode = getProductCode(), other$productCode = other.getProductCode();
		if ((this$productCode == null) ? (other$productCode != null) : !this$productCode.equals(other$productCode))
			return false;
		Object this$productName = getProductName(), other$productName = other.getProductName();
		return !((this$productName == null) ? (other$productName != null)
				: !this$productName.equals(other$productName));
	}

	protected boolean canEqual(Object other) {
		return other instanceof ImportDisProductVo;
	}

	@Override
	public int hashCode() {
		// Starts from 1 and folds each field in with multiplier 59, using 43 for a null field.
		// With all four fields null, the result is ((((1*59+43)*59+43)*59+43)*59+43) = 21100921.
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

	@Override
	public String toString() {
		// A null field prints as the text null, so an empty cell shows as ternimalCode=null.
		return "ImportDisProductVo(ternimalCode=" + getTernimalCode() + ", ternimalName=" + getTernimalName()
				+ ", productCode=" + getProductCode() + ", productName=" + getProductName() + ")";
	}
    
    
}
