/*
 * Maps one row of a budget import spreadsheet onto a bean through EasyExcel, binding each field to
 * a fixed column position (0 to 16), while Lombok's @Data supplies the accessors the reader fills.
 */
package com.biz.eisp.budget.fee.vo;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 预算导入对象
 */
@Data
public class TtFeeBudgetImportVo {

	/**
	 * Columns are matched by index, not by field order or header text, so moving a field here
	 * changes nothing, but changing an index rebinds it.
	 */
	@ExcelProperty(value = "备注",index = 14)
	private String notes;
	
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
	 * Excluded from reading, so the sheet never fills it; column 0 carries only the group name.
	 */
	@ExcelIgnore
	private String subjectsGroupCode;

	@ExcelProperty(value = "分组(部门预算、客户预算)",index = 0)
	private String subjectsGroupName;
	
	/**
	 * Column 13 is read as a BigDecimal.
	 */
	@ExcelProperty(value = "初始金额",index = 13)
	private BigDecimal initAmount;//初始金额
}
