/*
 * Holds one row of an income budget spreadsheet, which the EasyExcel reader fills through the
 * @ExcelProperty bindings, while Lombok @Data supplies getters, setters, equals and toString. Each
 * field is bound to a zero-based column index, so the sheet's column order, not the field order
 * here, decides what lands where.
 */
package com.biz.eisp.budget.income.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class TtIncomeBudgetImportVo {

	@ExcelProperty(value = "备注",index = 14)
	private String notes;

	/**
	 * Fiscal year and month, read from columns 7 and 8, are kept as raw text with no date parsing.
	 */
	@ExcelProperty(value = "财年",index = 7)
	private String budgetYear;

	@ExcelProperty(value = "财月",index = 8)
	private String budgetMonth;

	@ExcelProperty(value = "组织编码",index = 1)
	private String vkorgCode;

	@ExcelProperty(value = "组织名称",index = 2)
	private String vkorgName;

	@ExcelProperty(value = "产品层级编码",index = 9)
	private String productLevelCode;

	@ExcelProperty(value = "产品层级名称",index = 10)
	private String productLevelName;

	@ExcelProperty(value = "产品编码",index = 11)
	private String productCode;

	@ExcelProperty(value = "产品名称",index = 12)
	private String productName;

	@ExcelProperty(value = "客户编码",index = 3)
	private String custCode;

	@ExcelProperty(value = "客户名称",index = 4)
	private String custName;

	@ExcelProperty(value = "预算科目编码",index = 15)
	private String budgetSubjectsCode;

	@ExcelProperty(value = "预算科目名称",index = 16)
	private String budgetSubjectsName;

	@ExcelProperty(value = "门店编码",index = 5)
	private String terminalCode;

	@ExcelProperty(value = "门店名称",index = 6)
	private String terminalName;

	/**
	 * The group code is read from column 19, far from its name in column 0.
	 */
	@ExcelProperty(value = "分组编码",index = 19)
	private String subjectsGroupCode;

    //分组(部门预算、客户预算)
	@ExcelProperty(value = "分组(部门预算、客户预算)"  ,index = 0)
	private String subjectsGroupName;

	/**
	 * The initial amount is read into BigDecimal, so decimal values from the sheet stay exact
	 * instead of becoming binary floating point.
	 */
	@ExcelProperty(value = "初始金额",index = 13)
	private BigDecimal initAmount;

}
