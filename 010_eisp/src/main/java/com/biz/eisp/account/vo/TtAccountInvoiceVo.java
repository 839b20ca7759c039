/*
 * Row model for invoice rows in EasyExcel sheets. Each field is bound to a fixed column by its
 * index, from 0 to 3, and Lombok generates its accessors.
 */
package com.biz.eisp.account.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class TtAccountInvoiceVo extends BaseRowModel implements Serializable {

	// 发票编码
	@ExcelProperty(value="发票编码",index=0)
	private String invoiceCode;
	// 上账科目
	@ExcelProperty(value="上账科目编码",index=1)
	private String budgetSubjectsCode;
	
	/**
	 * Column 2 holds the name that goes with the subject code in column 1.
	 */
	@ExcelProperty(value="上账科目名称",index=2)
	private String budgetSubjectsName;
	// 数量
	@ExcelProperty(value="数量",index=3)
	private BigDecimal invoiceCount;
}
